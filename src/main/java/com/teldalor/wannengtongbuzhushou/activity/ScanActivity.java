/*
 * Scans QR codes with the camera and returns an accepted text to the caller. Without camera
 * permission a prompt layout is shown; once permission exists, whether at creation, from the
 * button or on returning to the screen, initBarcodeScanner puts a barcode view behind the scan
 * frame and starts continuous decoding while a line sweeps the overlay. Text that starts with the
 * app's own scheme or an http(s) prefix is returned as the "result" extra with RESULT_OK and the
 * screen closes; any other text shows a toast and scanning goes on. hasResult keeps the lifecycle
 * methods from resuming the camera after a result.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.teldalor.wannengtongbuzhushou.base.BaseActivity;
import com.teldalor.wannengtongbuzhushou.databinding.ActivityScanBinding;
import com.teldalor.wannengtongbuzhushou.util.PermissionManager;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.teldalor.wannengtongbuzhushou.utils.ToastUtil;
import com.teldalor.wntbhuanjizhushou.R;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;

import java.util.List;

public class ScanActivity extends BaseActivity<ActivityScanBinding>
{
    /**
     * Created in initBarcodeScanner, so it stays null until camera permission exists; every
     * lifecycle method checks it.
     */
    public DecoratedBarcodeView barcodeView;
    /**
     * Set before a decoded text is checked so that further callbacks are ignored, and reset when
     * the text is rejected.
     */
    public boolean hasResult = false;
    private ObjectAnimator scanLineAnimator;

    @Override
    public ActivityScanBinding inflateBinding()
    {
        return ActivityScanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        SystemBarUtil.setupSystemBarInsets(this, R.id.layoutHeader);
        // 返回按钮
        binding.ivBack.setOnClickListener(v -> finish());

        // 检查相机权限
        if (PermissionManager.hasCameraPermission(this))
        {
            showScanningState();
            initBarcodeScanner();
            startScanLineAnimation();
        }
        else
        {
            showNoPermissionState();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        OutNativeProcessor.showNativeAd(this, binding.adContainer, "scan");
        if (barcodeView != null && !hasResult)
        {
            barcodeView.resume();
        }

        // 权限就绪，启动相机
        if (!scannerInitialized && PermissionManager.hasCameraPermission(this) && binding.layoutNoPermission.getVisibility() == android.view.View.VISIBLE)
        {
            showScanningState();
            initBarcodeScanner();
            startScanLineAnimation();
        }

        // Resumes again once setup is done; both calls need the view and no result yet.
        if (barcodeView != null && scannerInitialized && !hasResult && PermissionManager.hasCameraPermission(this))
        {
            barcodeView.resume();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (barcodeView != null)
        {
            // Stops the camera preview while the screen is not in the foreground.
            barcodeView.pause();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        stopScanLineAnimation();
        if (barcodeView != null)
        {
            barcodeView.pause();
        }
    }

    /**
     * Guards initBarcodeScanner, which can be reached from onCreate, onResume and the permission
     * callback.
     */
    private boolean scannerInitialized = false;

    /**
     * 初始化扫码控件
     */
    private void initBarcodeScanner()
    {
        if (scannerInitialized)
        {
            return;
        }
        scannerInitialized = true;

        barcodeView = new DecoratedBarcodeView(this);
        barcodeView.setStatusText("");

        if (barcodeView.getViewFinder() != null)
        {
            // The library's viewfinder is hidden so the layout's own overlay and scan line are
            // what the user sees.
            barcodeView.getViewFinder().setVisibility(View.INVISIBLE);
        }

        // 添加到scanFrame的最底层
        binding.layoutScanFrame.addView(barcodeView, 0,
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));

        // Posted so it runs after the view is attached; clearing the background and hiding the
        // placeholder lets the preview show through.
        barcodeView.post(() ->
        {
            // 清掉 scanFrame 的背景，避免盖住相机预览
            binding.layoutScanFrame.setBackground(null);
            // 隐藏相机占位
            binding.ivCameraPlaceholder.setVisibility(View.GONE);

            if (barcodeView != null && !hasResult)
            {
                barcodeView.resume();
            }
        });


        barcodeView.decodeContinuous(new BarcodeCallback()
        {
            @Override
            public void barcodeResult(BarcodeResult result)
            {
                if (result != null && result.getText() != null && !hasResult)
                {
                    hasResult = true;
                    String resultText = result.getText().trim();

                    // 验证是否是本应用的连接码或HTTP地址
                    if (resultText.startsWith("wanneng-transfer://") || resultText.startsWith("http://") || resultText.startsWith("https://"))
                    {
                        // 停止相机
                        barcodeView.pause();

                        // 返回结果
                        Intent intent = new Intent();
                        intent.putExtra("result", resultText);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    else
                    {
                        // 扫到的不是有效地址，提示继续扫
                        ToastUtil.showShort(ScanActivity.this, "无效的地址");
                        // 重置标记，继续扫描
                        hasResult = false;
                    }

                }
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints)
            {
            }
        });
    }

    private void startScanLineAnimation()
    {
        binding.layoutScanOverlay.post(() ->
        {
            int overlayHeight = binding.layoutScanOverlay.getHeight();
            if (overlayHeight <= 0)
            {
                // Uses 600 px when the overlay has not been measured yet.
                overlayHeight = 600; // 默认值，防止第一次为0
            }

            scanLineAnimator = ObjectAnimator.ofFloat(
                    binding.viewScanLine,
                    "translationY",
                    0f,
                    overlayHeight
            );
            // The line moves from the top to the overlay height in 2 s at constant speed, jumping
            // back to the top on each repeat, until cancelled.
            scanLineAnimator.setDuration(2000);
            scanLineAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scanLineAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scanLineAnimator.setInterpolator(new LinearInterpolator());
            scanLineAnimator.start();
        });
    }

    public final void stopScanLineAnimation()
    {
        if (scanLineAnimator != null)
        {
            // Also hides the line so it does not stay frozen where the cancel left it.
            scanLineAnimator.cancel();
        }
        binding.viewScanLine.setVisibility(View.INVISIBLE);

    }


    private void showNoPermissionState()
    {
        binding.layoutNoPermission.setVisibility(View.VISIBLE);

        // The button asks for permission and, if granted, runs the same setup as onCreate.
        binding.btnGrantCameraPermission.setOnClickListener(v ->
        {
            requestCameraAndStart();
        });
    }

    private void showScanningState()
    {
        binding.layoutNoPermission.setVisibility(View.GONE);
    }

    private void requestCameraAndStart()
    {
        // The denied callback does nothing, so the prompt stays visible and can be tapped again.
        PermissionManager.requestCameraPermission(this,
                () ->
                {
                    showScanningState();
                    initBarcodeScanner();
                    startScanLineAnimation();
                },
                () -> {});
    }

}
