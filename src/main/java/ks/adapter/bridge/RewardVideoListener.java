/*
 * Relays a KS reward load result to the loader held by the shared RewardAdCallback. An SDK error
 * passes on its own code and message, and an empty or null list fails with 40003. Otherwise the
 * bridge keeps the ad and reports itself as loaded.
 */
package ks.adapter.bridge;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

/**
 * Hands the result of a KS reward load to the host's reward loader.
 */
public final class RewardVideoListener implements KsLoadManager.RewardVideoAdListener {
    public final RewardAdCallback bridge;

    public RewardVideoListener(RewardAdCallback bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onError(int code, String msg) {
        bridge.loader.notifyAdFailed(code, msg);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
        if (ads == null || ads.isEmpty()) {
            bridge.loader.notifyAdFailed(40003, "没有广告");
            return;
        }
        // Only the first ad is kept; any others in the list are dropped.
        bridge.rewardAd = ads.get(0);
        bridge.loader.notifyAdSuccess(bridge, bridge.gmBridge);
    }
}
