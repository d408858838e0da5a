/*
 * Decides whether to show a banner in the given container and where it comes from. It runs a chain
 * of AdManager gates first, then shows a cached banner from BannerAdLoader if one exists.
 * Otherwise it requests up to two express banners and hands the result to ReloadCategoryTask. A
 * listener logs "show_hf" with the caller's flag each time a banner is shown.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.manager.FkManager;

import utils.Logger;


import ads.BannerAdLoader;
import ads.ReloadCategoryTask;

public class OutBannerProcessor {
    public static void showBannerAd(final Activity activity, final FrameLayout fl, final String flag) {
        if (!AdManager.isHasAdOpen()) return;
        // The query task is triggered after only the first gate passes, so it still runs when a
        // later check stops the banner.
        FkManager.triggerSingleQueryTask();
        if (!AdManager.checkInitSdk()) {
            return;
        }
        if (AdManager.isFkAdOpen()) return;
        IShowListener listener = new IShowListener() {
            @Override
            public void onAdShow(String codeId) {
                FkManager.reportSelfLog("show_hf", flag, codeId);
            }
        };
        // Null arguments are checked only after the gates and the listener, so a null container
        // still triggers the query task.
        if (fl == null || activity == null) return;
        if (!AdManager.isNormalAdOpen()) return;
        // A cached banner is preferred and the method returns, so no new request is made while the
        // cache holds anything.
        if (!BannerAdLoader.cachedAds.isEmpty()) {
            BannerAdLoader.showCachedBanner(activity, fl, listener);
            return;
        }
        String codeId = StepProcessor.getBannerId();
        float bannerHeightDp = 80; // 80dp banner
        // The image size is full screen width in pixels by 80dp converted to pixels; on a
        // 1080px-wide screen at density 3 that is 1080 by 240.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(2)
                .setImageAcceptedSize(
                        Logger.appContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels,
                        Logger.dpToPx(Logger.appContext, bannerHeightDp)
                )
                .build();

        TTAdNative mTTAdNative = AdManager.get().createAdNative(activity);
        // The trailing 0 passed to ReloadCategoryTask is the banner case; the native risk path
        // passes 1 to the same task.
        mTTAdNative.loadBannerExpressAd(adSlot, new ReloadCategoryTask(activity, fl, listener, 0));
    }

}
