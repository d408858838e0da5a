// Stand-in for the ad SDK's entry point (an ad service can't be had here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdManager manager;

    public static void init(Context context, String appId) {
        if (manager == null) manager = new TTAdManager();
    }

    public static boolean isSdkReady() {
        return manager != null;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
