package com.teldalor.wannengtongbuzhushou.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** A double tap on the image area resets zoom, rotation and position. */
final class ImagePreviewGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final ImagePreviewActivity activity;

    ImagePreviewGestureListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        activity.resetView();
        return true;
    }
}
