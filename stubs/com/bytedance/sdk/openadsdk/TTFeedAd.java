// Stand-in for the ad SDK's feed ad (an ad service can't be had here): render() draws the
// placeholder and reports render success, then the show.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public class TTFeedAd extends TTNativeAd {
    private MediationExpressRenderListener renderListener;

    TTFeedAd(Context context, String codeId) {
        super(context, codeId);
    }

    public void uploadDislikeEvent(String event) {
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        MAIN.post(() -> {
            if (renderListener == null) return;
            renderListener.onRenderSuccess(getAdView(), -1, -2, true);
            renderListener.onAdShow();
        });
    }
}
