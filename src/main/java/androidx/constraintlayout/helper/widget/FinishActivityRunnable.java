package androidx.constraintlayout.helper.widget;

import android.app.Activity;

import listener.GdtDialogCallback;

/**
 * GdtDialogCallback's delayed steps: kind 11 (after a confirm was sent)
 * and kind 12 (after a scan result was set) both close the callback's activity.
 */
public final class FinishActivityRunnable implements Runnable {
    public final GdtDialogCallback callback;
    public final int kind;

    public FinishActivityRunnable(GdtDialogCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Activity) callback.target).finish();
    }
}
