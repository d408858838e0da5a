/*
 * Shows one image named by intent extras and lets the user drag it, zoom in steps, turn it by 90°
 * and reset. The scale, rotation and translation fields hold the whole transform. Every touch,
 * button or animation frame changes them and then calls updateTransform, which copies them onto
 * the image view and rewrites the percent and degree label. onCreate fills the header text, starts
 * the image load, attaches touch and click handlers, then applies the starting identity transform.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.teldalor.wannengtongbuzhushou.base.BaseActivity;
import com.teldalor.wannengtongbuzhushou.utils.CommonUtil;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.teldalor.wntbhuanjizhushou.R;

/**
 * 图片文件预览页面
 * 支持缩放、旋转、拖拽功能
 */
public class ImagePreviewActivity extends BaseActivity<com.teldalor.wannengtongbuzhushou.databinding.ActivityImagePreviewBinding> {

    /**
     * 1.0 means 100%. The zoom buttons keep it within MIN_SCALE and MAX_SCALE.
     */
    private float currentScale = 1.0f;
    /**
     * Not wrapped to 0–360. Repeated taps keep adding 90, so five taps leave it at 450. Only the
     * label takes it modulo 360.
     */
    private float currentRotation = 0f;
    /** Where the running rotation ends: a tap during it turns on from there. */
    private float targetRotation = 0f;
    /**
     * Kept so that a new rotation run or resetView can cancel the one still writing
     * currentRotation. Scale runs are not kept.
     */
    private ValueAnimator rotationAnimator;
    /**
     * Pixel offsets built up from drag deltas. Only resetView puts them back to 0.
     */
    private float translateX = 0f;
    private float translateY = 0f;
    /**
     * Starting at 1.0 the buttons reach 0.5 going down and 1.5, 2.0 … 5.0 going up.
     */
    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 5.0f;
    private static final float SCALE_STEP = 0.5f;
    private static final float ROTATION_STEP = 90f;

    private GestureDetector gestureDetector;
    /**
     * Raw screen position of the previous touch event, so each move adds only the distance since
     * that event.
     */
    private float lastTouchX;
    private float lastTouchY;
    private boolean isDragging = false;

    private String fileName;
    private long fileSize;
    private long fileDate;

    @Override
    public com.teldalor.wannengtongbuzhushou.databinding.ActivityImagePreviewBinding inflateBinding() {
        return com.teldalor.wannengtongbuzhushou.databinding.ActivityImagePreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemBarUtil.setupSystemBarInsets(this, R.id.layoutHeader);
        setLightStatusBar(true);

        loadFileInfo();
        loadImage();
        setupGesture();
        setupClickListeners();
        updateTransform();
    }

    private void loadFileInfo() {
        // A missing size or date extra reads as 0, which the checks below treat as unknown.
        fileName = getIntent().getStringExtra("name");
        fileSize = getIntent().getLongExtra("size", 0);
        fileDate = getIntent().getLongExtra("date", 0);

        String displayName = (fileName != null && !fileName.isEmpty()) ? fileName : "未知图片";
        binding.tvFileName.setText(displayName);

        // Any size of 0 or below shows the unknown-size text.
        String sizeStr = (fileSize > 0) ? CommonUtil.formatFileSize(fileSize) : "未知大小";

        String dateStr = "";
        // The date is read as epoch milliseconds. If it is 0 or below, the label shows only the
        // size.
        if (fileDate > 0) {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.getDefault());
            dateStr = sdf.format(new java.util.Date(fileDate));
        }

        String info = sizeStr;
        if (!dateStr.isEmpty()) {
            info += " · " + dateStr;
        }
        binding.tvFileInfo.setText(info);
    }

    private void loadImage() {
        String uriStr = getIntent().getStringExtra("uri");

        if (uriStr == null || uriStr.isEmpty()) {
            showError();
            return;
        }

        try {
            android.net.Uri imageUri;
            // A string without either scheme is taken as a plain file path and wrapped with
            // Uri.fromFile.
            if (uriStr.startsWith("content://") || uriStr.startsWith("file://")) {
                imageUri = android.net.Uri.parse(uriStr);
            } else {
                java.io.File file = new java.io.File(uriStr);
                imageUri = android.net.Uri.fromFile(file);
            }

            // Removes any tint so the bitmap is drawn in its own colours.
            binding.ivPreview.setImageTintList(null);

            // Glide loads asynchronously with both caches off, so each open reads the source
            // again. A failed load puts ic_file_text into the view; it does not show the error
            // layout.
            com.bumptech.glide.Glide.with(this)
                    .load(imageUri)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.drawable.ic_file_text)
                    .into(binding.ivPreview);

            // Runs straight after the load is queued, before it finishes.
            binding.ivPreview.setVisibility(View.VISIBLE);
            binding.layoutError.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            showError();
        }
    }

    private void showError() {
        binding.ivPreview.setVisibility(View.GONE);
        binding.layoutError.setVisibility(View.VISIBLE);
    }

    private void updateTransform() {
        binding.ivPreview.setScaleX(currentScale);
        binding.ivPreview.setScaleY(currentScale);
        binding.ivPreview.setRotation(currentRotation);
        binding.ivPreview.setTranslationX(translateX);
        binding.ivPreview.setTranslationY(translateY);

        // Example: scale 1.5 and rotation 450 give "150% · 90°".
        int scalePercent = Math.round(currentScale * 100);
        int rotationDegree = Math.round(currentRotation % 360);
        binding.tvScaleInfo.setText(scalePercent + "% · " + rotationDegree + "°");
    }

    private void setupGesture() {
        gestureDetector = new GestureDetector(this, new ImagePreviewGestureListener(this));

        binding.layoutImageArea.setOnTouchListener((v, event) -> {
            // The detector sees every event before the drag logic. Every path returns true, so the
            // area takes all touches.
            gestureDetector.onTouchEvent(event);

            // getAction() is compared whole, so multi-pointer down and up events match no case and
            // fall through to the final return.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = event.getRawX();
                    lastTouchY = event.getRawY();
                    isDragging = true;
                    return true;

                case MotionEvent.ACTION_MOVE:
                    if (isDragging) {
                        // Raw deltas are added unscaled, so the image follows the finger
                        // one-to-one at any zoom.
                        float deltaX = event.getRawX() - lastTouchX;
                        float deltaY = event.getRawY() - lastTouchY;
                        lastTouchX = event.getRawX();
                        lastTouchY = event.getRawY();
                        translateX += deltaX;
                        translateY += deltaY;
                        updateTransform();
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isDragging = false;
                    return true;
            }
            return true;
        });
    }

    /**
     * Every frame writes currentRotation, so when the 200 ms run ends it holds exactly end. A run
     * still going is cancelled first.
     */
    private void animateRotation(float start, float end) {
        if (rotationAnimator != null) rotationAnimator.cancel();
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        rotationAnimator = animator;
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            currentRotation = (float) a.getAnimatedValue();
            updateTransform();
        });
        animator.start();
    }

    /**
     * Each of the 200 ms frames writes currentScale and redraws, so the label counts through the
     * in-between percentages.
     */
    private void animateScale(float start, float end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            currentScale = (float) a.getAnimatedValue();
            updateTransform();
        });
        animator.start();
    }

    /**
     * Translation snaps to zero at the next frame. Scale and rotation animate back over 300 ms
     * side by side. From 450° the image unwinds more than a full turn.
     */
    final void resetView() {
        translateX = 0f;
        translateY = 0f;
        // Zeroed so the next rotate tap aims for 90 rather than continuing from the old target.
        targetRotation = 0f;
        // Stops any running turn first, so the reset run starts from the angle where that turn
        // stopped.
        if (rotationAnimator != null) rotationAnimator.cancel();

        ValueAnimator scaleAnim = ValueAnimator.ofFloat(currentScale, 1.0f);
        scaleAnim.setDuration(300);
        scaleAnim.addUpdateListener(a -> {
            currentScale = (float) a.getAnimatedValue();
            updateTransform();
        });

        ValueAnimator rotateAnim = ValueAnimator.ofFloat(currentRotation, 0f);
        // Stored so a rotate tap during the reset cancels it and turns from the current angle.
        rotationAnimator = rotateAnim;
        rotateAnim.setDuration(300);
        rotateAnim.addUpdateListener(a -> {
            currentRotation = (float) a.getAnimatedValue();
            updateTransform();
        });

        scaleAnim.start();
        rotateAnim.start();
    }

    private void setupClickListeners() {
        binding.ivBack.setOnClickListener(v -> finish());

        binding.btnZoomIn.setOnClickListener(v -> {
            // From 4.5 this gives 5.0; at 5.0 it stays 5.0 and the animation runs in place. A tap
            // during a run starts from the in-between scale.
            float newScale = Math.min(currentScale + SCALE_STEP, MAX_SCALE);
            animateScale(currentScale, newScale);
        });

        binding.btnZoomOut.setOnClickListener(v -> {
            // From 1.0 this gives 0.5. Further taps leave it at 0.5.
            float newScale = Math.max(currentScale - SCALE_STEP, MIN_SCALE);
            animateScale(currentScale, newScale);
        });

        binding.btnRotate.setOnClickListener(v -> {
            // The target moves on while the start is the live angle. A tap at 0 aims for 90; a
            // second tap at 40° then runs from 40 to 180.
            targetRotation += ROTATION_STEP;
            animateRotation(currentRotation, targetRotation);
        });

        binding.tvResetHint.setOnClickListener(v -> resetView());
    }
}
