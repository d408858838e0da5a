/*
 * Bridges a loaded KS reward video to the host's mediation layer. RewardVideoListener stores the
 * loaded ad in rewardAd and reports this object to the loader as the loaded ad. The host then
 * calls applyFunction: 40003 returns the ad's eCPM, and 40008 registers this object as the ad's
 * interaction listener and shows the ad. From then on, the SDK's play callbacks forward show,
 * click, reward and close to mGMAd through KsSceneConfigurer.send.
 */
package ks.adapter.bridge;

import android.app.Activity;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.KsRewardLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.function.Function;

/**
 * The loaded KS reward video as the host sees it: 40003 asks its price, 40008 shows it on the
 * activity under 10000. Its play events go to the host as 1008 show, 1009 click, 1017 reward and
 * 1014 close.
 */
public final class RewardAdCallback extends MediationBaseAdBridge
        implements KsRewardVideoAd.RewardAdInteractionListener {
    /**
     * The constructor does not set loader or gmBridge. RewardVideoListener reads both, so whoever
     * starts the load must assign them before a KS result can arrive.
     */
    public KsRewardLoader loader;
    public MediationAdSlotValueSet slot;
    public Function<SparseArray<Object>, Object> gmBridge;
    public boolean rewardFlag;
    /**
     * Null until RewardVideoListener receives a non-empty ad list.
     */
    public KsRewardVideoAd rewardAd;

    public RewardAdCallback(MediationAdSlotValueSet slot, Function<SparseArray<Object>, Object> gmBridge) {
        super(slot, gmBridge);
    }

    @Override
    public Object applyFunction(int code, SparseArray<Object> params) {
        if (code == 40003) {
            // Before an ad has loaded, the price reads as 0.
            return rewardAd != null ? rewardAd.getECPM() : 0;
        } else if (code == 40008 && rewardAd != null && params.get(10000) instanceof Activity) {
            // The listener is attached only here, so the callbacks below fire only for a show the
            // host asked for.
            rewardAd.setRewardAdInteractionListener(this);
            rewardAd.showRewardVideoAd((Activity) params.get(10000));
        }
        return null;
    }

    @Override
    public void onVideoPlayStart() {
        KsSceneConfigurer.send(mGMAd, 1008);
    }

    @Override
    public void onAdClicked() {
        KsSceneConfigurer.send(mGMAd, 1009);
    }

    @Override
    public void onVideoPlayEnd() {
    }

    @Override
    public void onRewardVerify() {
        KsSceneConfigurer.send(mGMAd, 1017);
    }

    @Override
    public void onPageDismiss() {
        // The close event comes from page dismissal; play end sends nothing.
        KsSceneConfigurer.send(mGMAd, 1014);
    }
}
