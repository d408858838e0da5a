// Stand-in for the KS ad SDK: a reward video. show has no screen here, so the video starts, is
// clicked, plays to the end, verifies the reward and closes in one go.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onRewardVerify();
    }

    public int getECPM() {
        return 100;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        listener.onVideoPlayStart();
        listener.onAdClicked();
        listener.onVideoPlayEnd();
        listener.onRewardVerify();
        listener.onPageDismiss();
    }
}
