/*
 * Runs the pairing screen for a LAN file transfer in one of two roles chosen by the launching
 * intent. A sender starts the socket server with a callback, waits until both the socket and HTTP
 * ports are known, then shows a QR code holding its IP, ports and device name. A receiver opens
 * ScanActivity, parses the returned QR link and starts the client with its own callback. Four
 * mutually exclusive layouts show the init, waiting and connected states, and the back handler
 * reads which one is visible to decide whether to stop the server or client. On destroy, pending
 * QR retries are dropped and a callback is unregistered only if it belongs to this instance.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import connection.ConnectionState;

import com.teldalor.wannengtongbuzhushou.MyApp;
import com.teldalor.wannengtongbuzhushou.base.BaseActivity;
import com.teldalor.wannengtongbuzhushou.databinding.ActivityConnectionBinding;
import com.teldalor.wannengtongbuzhushou.net.socket.ClientManager;
import com.teldalor.wannengtongbuzhushou.net.socket.ServerManager;
import com.teldalor.wannengtongbuzhushou.utils.CommonUtil;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.teldalor.wntbhuanjizhushou.R;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 连接页面Activity
 * 支持发送端（展示二维码）和接收端（扫码连接）两种角色
 */
public class ConnectionActivity extends BaseActivity<ActivityConnectionBinding> {

    private static final String TAG = "ConnectionActivity";

    /** 角色 */
    private String role;

    /** 是否是发送端 */
    boolean isSender;

    /** 是否自动传输 */
    public boolean autoTransfer;

    /** 对端设备名称 */
    public String peerDevice;

    /** 对端IP */
    public String peerIp;

    /** 对端HTTP端口 */
    public String peerHttpPort;

    /** 主线程Handler */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 服务就绪计数器 */
    private final AtomicInteger serverReadyCount = new AtomicInteger(0);

    /**
     * Returns without retrying when no local IP is found, but polls every 300 ms while either port
     * is still 0 or negative, so the QR appears only once both servers report real ports.
     */
    private void generateQrCode() {
        String localIp = CommonUtil.getLocalIpAddress();
        if (localIp == null) return;

        int port = ServerManager.getInstance().getActualPort();
        int httpPort = ServerManager.getInstance().getHttpPort();

        // Socket端口和HTTP端口都就绪后才生成二维码，否则稍后重试
        if (port <= 0 || httpPort <= 0) {
            mainHandler.postDelayed(this::generateQrCode, 300L);
            return;
        }

        // 二维码中包含设备名称，接收端可据此确认身份
        String deviceName = CommonUtil.getDeviceName();
        String qrContent = "wanneng-transfer://connect?ip=" + localIp + "&port=" + port + "&http=" + httpPort + "&device=" + Uri.encode(deviceName);
        Bitmap qrBitmap = CommonUtil.generateQRCode(qrContent, 600);
        // If encoding fails, the spinner and the "starting" status are left in place and no retry
        // is scheduled.
        if (qrBitmap != null) {
            binding.ivQrcode.setImageBitmap(qrBitmap);
            binding.progressLoading.setVisibility(View.GONE);
            binding.tvStatus.setText("等待对方扫描中...");
        }
    }

    /**
     * 检查就绪计数并延迟生成二维码
     */
    final void checkAndGenerateQrCode() {
        // The threshold is 1, so every call after a reset, including the first, schedules a
        // generation 200 ms later.
        if (serverReadyCount.incrementAndGet() >= 1) {
            mainHandler.postDelayed(this::generateQrCode, 200L);
        }
    }

    @Override
    public ActivityConnectionBinding inflateBinding() {
        return ActivityConnectionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 处理系统栏Insets，防止状态栏遮挡
        SystemBarUtil.setupSystemBarInsets(this, R.id.layoutHeader);

        role = getIntent().getStringExtra("role");
        if (role == null) role = "sender";
        isSender = "sender".equals(role);
        // A sender launched with autoTransfer skips the action button and starts the server
        // straight away.
        autoTransfer = isSender && getIntent().getBooleanExtra("autoTransfer", false);

        initViews();
        showInitState();

        // 自动传输：直接启动发送端
        if (autoTransfer) {
            startSenderMode();
        }
    }

    /**
     * 初始化UI视图
     */
    private void initViews() {
        binding.ivBack.setOnClickListener(this::onBackButtonClicked);
        binding.tvTitle.setText(isSender ? "发送文件" : "接收文件");
        binding.ivHeaderIcon.setImageResource(isSender ? R.drawable.ic_qr_code : R.drawable.ic_camera);
        binding.ivInitIcon.setImageResource(isSender ? R.drawable.ic_qr_code : R.drawable.ic_camera);
        binding.tvInitTitle.setText(isSender ? "展示二维码供对方扫描" : "扫描对方二维码连接");
        binding.btnAction.setText(isSender ? "生成二维码" : "开始扫码");
        binding.btnAction.setOnClickListener(this::onActionButtonClicked);
        binding.btnSelectFiles.setOnClickListener(this::onSelectFilesButtonClicked);
        binding.btnDisconnect.setOnClickListener(this::onDisconnectButtonClicked);
    }

    // ==================== 点击事件处理 ====================

    /** 返回按钮 */
    private void onBackButtonClicked(View v) {
        handleBack();
    }

    /** 动作按钮：生成二维码/开始扫码 */
    private void onActionButtonClicked(View v) {
        // Each button passes RewardAdCallback this activity and its own integer (0, 1 or 2); the
        // click itself starts no transfer step here.
        OutRewardAdProcessor.showRewardAd(this, "connection_action", new RewardAdCallback(this, 0));
    }

    /** 选择文件按钮 */
    private void onSelectFilesButtonClicked(View v) {
        OutRewardAdProcessor.showRewardAd(this, "select_files", new RewardAdCallback(this, 1));
    }

    /** 断开连接按钮 */
    private void onDisconnectButtonClicked(View v) {
        OutRewardAdProcessor.showRewardAd(this, "disconnect", new RewardAdCallback(this, 2));
    }

    // ==================== 页面状态切换 ====================

    /** 显示初始化状态 */
    public final void showInitState() {
        // Exactly one of the four state layouts is visible at a time, and handleBack depends on
        // that visibility to tell whether a connection exists.
        binding.layoutInit.setVisibility(View.VISIBLE);
        binding.layoutWaiting.setVisibility(View.GONE);
        binding.layoutConnectedSender.setVisibility(View.GONE);
        binding.layoutConnectedReceiver.setVisibility(View.GONE);
    }

    /** 显示等待状态 */
    private void showWaitingState() {
        binding.layoutInit.setVisibility(View.GONE);
        binding.layoutWaiting.setVisibility(View.VISIBLE);
        binding.layoutConnectedSender.setVisibility(View.GONE);
        binding.layoutConnectedReceiver.setVisibility(View.GONE);
    }

    /**
     * 显示发送端已连接状态
     */
    public final void showConnectedSenderState(String peerName) {
        binding.layoutInit.setVisibility(View.GONE);
        binding.layoutWaiting.setVisibility(View.GONE);
        binding.layoutConnectedSender.setVisibility(View.VISIBLE);
        binding.layoutConnectedReceiver.setVisibility(View.GONE);
        binding.tvConnectedDeviceSender.setText(peerName);
    }

    /**
     * 显示接收端已连接状态
     */
    private void showConnectedReceiverState(String peerName) {
        binding.layoutInit.setVisibility(View.GONE);
        binding.layoutWaiting.setVisibility(View.GONE);
        binding.layoutConnectedSender.setVisibility(View.GONE);
        binding.layoutConnectedReceiver.setVisibility(View.VISIBLE);
        binding.tvConnectedDeviceReceiver.setText(peerName);
    }

    // ==================== 业务操作 ====================

    /**
     * 接收端：启动扫码页面
     */
    final void startReceiverMode() {
        Intent intent = new Intent(this, ScanActivity.class);
        // The request code 200 must match the check in onActivityResult, or the scan result is
        // ignored.
        startActivityForResult(intent, 200);
    }

    /**
     * 发送端：启动服务器并构造二维码所需信息
     */
    final void startSenderMode() {
        String localIp = CommonUtil.getLocalIpAddress();
        if (TextUtils.isEmpty(localIp)) {
            Toast.makeText(this, "请确认WiFi已连接", Toast.LENGTH_SHORT).show();
            return;
        }

        // The counter is reset and the callback installed before start(0), so that readiness
        // events from the new server are neither missed nor mixed with earlier counts.
        serverReadyCount.set(0);
        showWaitingState();
        binding.progressLoading.setVisibility(View.VISIBLE);
        binding.tvStatus.setText("正在启动服务...");

        // 启动Socket服务
        ServerManager.getInstance().setServerCallback(new SenderConnectCallback(this));
        ServerManager.getInstance().start(0);
        // 启动HTTP文件服务: SenderConnectCallback.onServerStarted, once start has stopped the old servers
    }

    /**
     * 解析扫码结果，连接到发送端
     */
    private void parseScanResult(String scanResult) {
        // Integer.parseInt throws on a non-numeric port, and that lands in the same invalid-QR
        // toast as a malformed URI.
        try {
            Uri uri = Uri.parse(scanResult);
            String targetIp = uri.getQueryParameter("ip");
            String targetPortStr = uri.getQueryParameter("port");
            peerHttpPort = uri.getQueryParameter("http");
            peerDevice = uri.getQueryParameter("device");

            if (peerDevice == null) peerDevice = "发送端";

            // A missing or empty ip or port rejects the link; a missing device only falls back to
            // the default name, and a missing http value is stored as null.
            if (TextUtils.isEmpty(targetIp) || TextUtils.isEmpty(targetPortStr)) {
                Toast.makeText(this, "二维码格式无效", Toast.LENGTH_SHORT).show();
                return;
            }

            int targetPort = Integer.parseInt(targetPortStr);

            showWaitingState();
            binding.tvStatus.setText("正在连接...");
            binding.progressLoading.setVisibility(View.VISIBLE);
            binding.ivQrcode.setVisibility(View.GONE);
            this.peerIp=targetIp;
            // The callback is registered before start so that the earliest state change from the
            // client reaches this page.
            ClientManager.getInstance().setClientCallback(new ClientStateCallback(this));
            ClientManager.getInstance().start(targetIp, targetPort);

        } catch (Exception e) {
            Toast.makeText(this, "二维码格式无效", Toast.LENGTH_SHORT).show();
            Log.e(TAG, "parseScanResult error", e);
        }
    }

    // ==================== 生命周期 ====================

    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, missing data or an empty "result" extra leaves the page in its current
        // state.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            String scanResult = data.getStringExtra("result");
            if (!TextUtils.isEmpty(scanResult)) {
                parseScanResult(scanResult);
            }
        }
    }

    /**
     * 处理返回键/返回按钮逻辑
     * 已连接状态直接关闭页面；未连接状态按角色停止相应服务后关闭页面
     */
    private void handleBack() {
        // Once a connected layout is showing, the page closes and the link stays up for other
        // screens.
        if (binding.layoutConnectedSender.getVisibility() == View.VISIBLE ||
                binding.layoutConnectedReceiver.getVisibility() == View.VISIBLE) {
            // 已连接状态，不断开连接
            finish();
            return;
        }

        // 非连接状态，退出并停止相应服务
        if (!isSender) {
            // 客户端模式
            Boolean globalConnected = MyApp.globalConnected.getValue();
            if (globalConnected != null && globalConnected) {
                // 全局仍处于连接状态，交由全局断开处理
                MyApp.handleDisconnect(ConnectionState.ACTIVE, true);
            } else {
                ClientManager.getInstance().stop();
            }
        } else if (autoTransfer) {
            // 发送端自动传输模式下返回，仅在无活跃连接时停止服务
            Boolean globalConnected = MyApp.globalConnected.getValue();
            // An auto-transfer sender keeps its server alive while a connection is active, so
            // leaving this page does not cut the transfer.
            boolean connected = Boolean.TRUE.equals(globalConnected);
            if (!connected) {
                ServerManager.getInstance().stop();
            }
        } else {
            // 发送端手动模式，停止服务
            ServerManager.getInstance().stop();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onResume(){
        super.onResume();

        // Runs on every resume, so the native ad is requested again each time the page returns to
        // the foreground.
        OutNativeProcessor.showNativeAd(this,binding.adContainer, "connection");
    }

    @Override
    public void onDestroy() {
        // Pending QR retries are removed below, so none of them runs against this activity's views
        // after destroy, and a server or client callback still bound to this page is cleared.
        super.onDestroy();
        // 移除主线程Handler中所有未执行的延迟任务
        mainHandler.removeCallbacksAndMessages(null);
        if (isSender) {
            ServerManager.ServerCallback callback = ServerManager.getInstance().getServerCallback();
            // The identity check leaves alone a callback that another ConnectionActivity has
            // installed since this one was created.
            if (callback instanceof SenderConnectCallback && ((SenderConnectCallback) callback).activity == this) {
                ServerManager.getInstance().setServerCallback(null);
            }
        } else {
            ClientManager.ClientCallback callback = ClientManager.getInstance().getClientCallback();
            if (callback instanceof ClientStateCallback && ((ClientStateCallback) callback).activity == this) {
                ClientManager.getInstance().setClientCallback(null);
            }
        }
    }
}
