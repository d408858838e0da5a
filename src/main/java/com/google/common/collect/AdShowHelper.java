package com.google.common.collect;

import android.app.Activity;
import android.view.ViewGroup;

import com.brivatec.gremorelib.IShowListener;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import utils.Logger;

/**
 * The ad library's first interstitial path and the splash show.
 */
public final class AdShowHelper {
    /** The loaded splash ad. */
    public static CSJSplashAd splashAd;
    /** True while a splash load runs. */
    public static boolean splashLoading;

    /**
     * Loads an interstitial and shows it at once; the end reports whether one was shown.
     */
    public static void loadAndShowInterstitial(final Activity activity, final IShowListener listener) {
        final String codeId = Logger.intCodeId();
        Logger.load(activity, codeId, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) listener.onEndNextStep(false);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Logger.showFullScreen(activity, ad, codeId, listener);
            }
        });
    }

    /**
     * Shows the loaded splash ad in the container; the end comes when it closes.
     */
    public static void showSplashAd(ViewGroup container, final IShowListener listener) {
        final CSJSplashAd ad = splashAd;
        if (ad == null || container == null) {
            if (listener != null) listener.onEndNextStep(false);
            return;
        }
        splashAd = null;
        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd shown) {
                if (listener != null) listener.onAdShow(shown.getMediationManager().getShowEcpm().getSlotId());
            }

            @Override
            public void onSplashAdClose(CSJSplashAd closed, int closeType) {
                if (listener != null) listener.onEndNextStep(true);
            }
        });
        container.removeAllViews();
        ad.showSplashView(container);
    }

    /**
     * Joins a device id to the given separator, as ReasonUtils' keys use it.
     */
    public static String joinDid(String did, String separator) {
        return separator + did;
    }
}
