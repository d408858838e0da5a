// Stand-in for the KS ad SDK: a full-screen video. show has no screen here, so the video starts,
// is clicked, plays to the end and closes in one go.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayStart();

        void onVideoPlayEnd();
    }

    public int getECPM() {
        return 100;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        listener.onVideoPlayStart();
        listener.onAdClicked();
        listener.onVideoPlayEnd();
        listener.onPageDismiss();
    }
}
