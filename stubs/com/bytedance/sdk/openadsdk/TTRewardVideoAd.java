// Stand-in for the ad SDK's reward video (an ad service can't be had here): showing it reports
// shown, reward verified and closed, in that order, on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class TTRewardVideoAd extends StandInAd {
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(Context context, String codeId) {
        super(context, codeId);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        MAIN.post(() -> {
            if (listener == null) return;
            listener.onAdShow();
            listener.onRewardArrived(true, 0, null);
            listener.onAdClose();
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extra);

        void onAdClose();
    }
}
