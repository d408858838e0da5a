package com.byazt.my;

import android.util.Log;

/**
 * Logs the answer of a bridged call under its action name.
 */
public final class AdEventTracker {
    public static void report(String action) {
        Log.d("AdEventTracker", action);
    }

    public static void report(String action, String result) {
        Log.d("AdEventTracker", action + " " + result);
    }
}
