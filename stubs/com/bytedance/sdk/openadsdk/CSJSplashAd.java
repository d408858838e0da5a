// Stand-in for the ad SDK's splash ad (an ad service can't be had here): showing it puts the
// placeholder in the container and reports shown, then closed, on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd extends StandInAd {
    private SplashAdListener listener;

    CSJSplashAd(Context context, String codeId) {
        super(context, codeId);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        View view = placeholder();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
        MAIN.post(() -> {
            if (listener == null) return;
            listener.onSplashAdShow(this);
            listener.onSplashAdClose(this, 1);
        });
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
