/*
 * Plays one reward video after it loads and reports back through IShowListener. Both load results
 * clear Logger.rewardLoading first. A load error or a destroyed activity ends the flow at once
 * with false. Otherwise the video is shown, and onEndNextStep fires from onAdClose with the
 * rewarded flag, which onRewardArrived sets before that.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;

import com.brivatec.gremorelib.IShowListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import utils.Logger;

/**
 * Load and show callbacks of one reward video: the listener's end comes once, on a load error or
 * when the video closes, and tells whether the reward was verified.
 */
public final class RewardAdListener implements TTAdNative.RewardAdListener {
    public final Activity activity;
    public final IShowListener listener;
    public final int mode;
    /**
     * Stays false unless onRewardArrived reports a valid reward before the close; if it reports
     * more than once, the last report wins.
     */
    private boolean rewarded;

    public RewardAdListener(Activity activity, IShowListener listener, int mode) {
        this.activity = activity;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void onError(int code, String message) {
        Logger.rewardLoading = false;
        Logger.log("RewardAdListener " + code + " " + message);
        listener.onEndNextStep(false);
    }

    @Override
    public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
        Logger.rewardLoading = false;
        // The ad is loaded but never shown here, so the caller still gets its end with false.
        if (activity.isDestroyed()) {
            listener.onEndNextStep(false);
            return;
        }
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow(ad.getMediationManager().getShowEcpm().getSlotId());
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extra) {
                rewarded = isRewardValid;
            }

            @Override
            public void onAdClose() {
                // If the user closes the video before any reward callback arrives, this sends
                // false.
                listener.onEndNextStep(rewarded);
            }
        });
        ad.showRewardVideoAd(activity);
    }
}
