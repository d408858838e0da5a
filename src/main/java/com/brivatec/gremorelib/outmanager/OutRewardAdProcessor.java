/*
 * Shows a rewarded video for a caller that only needs to know when it is over. Each failed gate
 * calls the callback's onRewardEnd at once. On success it shows a toast, picks the reward code id
 * from the current config or StepProcessor, and loads a portrait reward video through
 * RewardAdListener, raising Logger.rewardLoading first. A nested abstract adapter turns
 * onRewardEnd into onUserEarnedReward.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.outmanager.listener.IOutRewardCallback;

import utils.Logger;

import java.util.ArrayList;
import java.util.List;

import ads.RewardAdListener;

public class OutRewardAdProcessor {
    public static void showRewardAd(final Activity activity, final String flag, final IOutRewardCallback listener) {
        Logger.log("OutRewardAdProcessor");
        if (activity == null || activity.isDestroyed()) return;
        FkManager.triggerSingleQueryTask();
        if (!AdManager.isHasAdOpen()) {
            if (listener != null) listener.onRewardEnd();
            return;
        }
        Logger.log("OutRewardAdProcessor");

        if (!AdManager.checkInitSdk()) {
            if (listener != null) listener.onRewardEnd();
            return;
        }
        Logger.log("OutRewardAdProcessor");

        if (AdManager.isFkAdOpen()) {
            if (listener != null) listener.onRewardEnd();
            return;
        }
        Logger.log("OutRewardAdProcessor");

        // The toast appears before the isNormalAdOpen and rewardLoading checks, so it is shown
        // even when no load follows.
        Toast.makeText(activity, "加载中，请稍后...", Toast.LENGTH_SHORT).show();
        IShowListener myListener = new IShowListener() {
            @Override
            public void onEndNextStep(boolean finish) {
                if (listener != null) listener.onRewardEnd();
            }

            @Override
            public void onAdShow(String codeId) {
                FkManager.reportSelfLog("show_jlsp", flag, codeId);
            }
        };

        // When normal ads are off or a reward load is already running, onForceEnd(false) is called
        // instead of making a request.
        if (!AdManager.isNormalAdOpen() || Logger.rewardLoading) {
            myListener.onForceEnd(false);
        } else {
            AdSlot.Builder builder = new AdSlot.Builder();
            FkInfoConfig currentInfoConfig = FkManager.getCurConfigForId();
            String codeId;
            // A non-empty rewardCodeId from the current config is preferred; otherwise
            // StepProcessor supplies the id.
            if (currentInfoConfig != null && currentInfoConfig.adInfo != null && !TextUtils.isEmpty(currentInfoConfig.adInfo.rewardCodeId)) {
                codeId = currentInfoConfig.adInfo.rewardCodeId;
            } else {
                codeId = StepProcessor.getRewardId();
            }
            AdSlot adSlot = builder.setCodeId(codeId)
                    .setOrientation(1)
                    .build();

            TTAdNative mTTAdNative = AdManager.get().createAdNative(activity);
            // Raising the flag before the request sends a second call made during the load down
            // the onForceEnd branch.
            Logger.rewardLoading = true;
            mTTAdNative.loadRewardVideoAd(adSlot, new RewardAdListener(activity, myListener, 2));
        }
    }

    private static List<TTAdNative.RewardAdListener> mList = new ArrayList<>();

    /**
     * A gate whose action is written as onUserEarnedReward.
     */
    public abstract static class RewardAdCallback implements IOutRewardCallback {
        public abstract void onUserEarnedReward();

        @Override
        public void onRewardEnd() {
            // Every onRewardEnd is routed here, including the early exits in showRewardAd where no
            // ad played, so subclasses get onUserEarnedReward on all of those paths.
            onUserEarnedReward();
        }
    }


}
