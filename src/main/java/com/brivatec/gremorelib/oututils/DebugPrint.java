package com.brivatec.gremorelib.oututils;

import android.util.Log;

/**
 * Debug log lines of the ad library.
 */
public final class DebugPrint {
    private DebugPrint() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
