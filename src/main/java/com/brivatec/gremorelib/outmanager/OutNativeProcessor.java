/*
 * Shows native ads in a given container. The three-argument entry point runs the AdManager gates
 * and, unless isFkAdOpen is true, delegates to NativeAdLoader with a listener that logs
 * "show_xxl". The four-argument entry point also forwards each show to the caller. When isFkAdOpen
 * is true it takes a risk path instead, limited by the nativeRiskShowing flag and the 10-second
 * window shared in StepProcessor. On that path it shows a cached feed ad from FeedAdLoader or
 * starts one feed request that ReloadCategoryTask handles with mode 1.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.FkManager;

import utils.Logger;

import java.util.ArrayList;
import java.util.List;

import ads.FeedAdLoader;
import app.ads.NativeAdLoader;
import ads.ReloadCategoryTask;

public class OutNativeProcessor {
    /**
     * Set true when a risk native show starts, after which every later risk call returns at once.
     */
    public static boolean nativeRiskShowing;

    public static void showNativeAd(final Activity activity, final FrameLayout fl, final String flag) {
        if (!AdManager.isHasAdOpen()) return;
        FkManager.triggerSingleQueryTask();
        if (!AdManager.checkInitSdk()) {
            return;
        }
        if (AdManager.isFkAdOpen()) return;

        NativeAdLoader.loadAndShowNativeAd(activity, fl, new IShowListener() {
            @Override
            public void onAdShow(String codeId) {
                FkManager.reportSelfLog("show_xxl", flag, codeId);
            }
        });
    }

    /**
     * Unlike the three-argument version, this entry point does not trigger
     * FkManager.triggerSingleQueryTask.
     */
    public static void showNativeAd(final Activity activity, final FrameLayout fl, final String flag, final IShowListener listener) {
        if (!AdManager.isHasAdOpen()) return;
        if (!AdManager.checkInitSdk()) {
            return;
        }
        if (AdManager.isFkAdOpen()) {
            if (nativeRiskShowing) return;
            long currentTime = System.currentTimeMillis();
            if (currentTime - StepProcessor.getLastShowRiskTime() < 10 * 1000) return;
            StepProcessor.setLastShowRiskTime();
            nativeRiskShowing = true;
            IShowListener riskListener = new IShowListener() {
                @Override
                public void onAdShow(String codeId) {
                    if (listener != null) listener.onAdShow(codeId);
                    FkManager.reportSelfLog("show_xxl_risk", flag, codeId);
                }
            };
            // The null check comes after the timestamp and nativeRiskShowing are set, so null
            // arguments still use up the window and set the flag.
            if (fl == null || activity == null) return;
            if (!AdManager.isFkAdOpen()) return;
            // An empty cache with a load already in flight shows nothing on this call.
            if (!(FeedAdLoader.cachedAds.size() > 0)) {
                if (!FeedAdLoader.loading) {
                    AdSlot.Builder builder = new AdSlot.Builder();
                    FkInfoConfig currentInfoConfig = FkManager.getCurConfigForId();
                    String codeId;
                    // A non-empty nativeCodeIdR from the current config wins; a null config, null
                    // adInfo or empty id falls back to StepProcessor.getNativeId.
                    if (currentInfoConfig != null && currentInfoConfig.adInfo != null && !TextUtils.isEmpty(currentInfoConfig.adInfo.nativeCodeIdR)) {
                        codeId = currentInfoConfig.adInfo.nativeCodeIdR;
                    } else {
                        codeId = StepProcessor.getNativeId();
                    }
                    // The accepted image is full screen width by 340dp in pixels, and up to two
                    // ads are requested.
                    AdSlot adSlot = builder
                            .setCodeId(codeId) //广告位id
                            .setImageAcceptedSize(
                                    Logger.appContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels,
                                    Logger.dpToPx(Logger.appContext, 340f)
                            )
                            .setAdCount(2)
                            .build();
                    TTAdNative mTTAdNative = AdManager.get().createAdNative(activity);
                    // loading is raised before the request, so a call that arrives before the
                    // result takes neither branch that loads.
                    FeedAdLoader.loading = true;
                    mTTAdNative.loadFeedAd(adSlot, new ReloadCategoryTask(activity, fl, riskListener, 1));
                }
            } else {
                FeedAdLoader.showCachedFeed(activity, fl, riskListener);
            }
            return;
        }
        NativeAdLoader.loadAndShowNativeAd(activity, fl, new IShowListener() {
            @Override
            public void onAdShow(String codeId) {
                if (listener != null) listener.onAdShow(codeId);
                FkManager.reportSelfLog("show_xxl", flag, codeId);
            }
        });
    }

    private static List<TTFeedAd> mNativeAdList = new ArrayList<>();

}
