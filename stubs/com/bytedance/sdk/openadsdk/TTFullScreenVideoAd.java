// Stand-in for the ad SDK's full-screen (interstitial) ad (an ad service can't be had here):
// showing it reports shown, then closed, on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

public class TTFullScreenVideoAd extends StandInAd {
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(Context context, String codeId) {
        super(context, codeId);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        MAIN.post(() -> {
            if (listener == null) return;
            listener.onAdShow();
            listener.onAdClose();
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }
}
