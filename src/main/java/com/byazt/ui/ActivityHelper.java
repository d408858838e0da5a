package com.byazt.ui;

import android.app.Activity;

/**
 * Ends the screen that waited for a bridged call's answer, if it is still there.
 */
public final class ActivityHelper {
    public static void handle(Activity activity) {
        if (activity != null && !activity.isFinishing()) activity.finish();
    }
}
