package com.brivatec.gremorelib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.oututils.Utils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import com.google.common.collect.AdShowHelper;

import ads.core.SplashAdController;
import utils.Logger;

/**
 * The ad switches and the ad SDK's start.
 */
public class AdManager {
    public static final int AD_CLOSE_LEVEL = 0;
    public static final int AD_OPEN_LEVEL = 1;
    private static final AdManager INSTANCE = new AdManager();
    private static int openLevel = AD_OPEN_LEVEL;

    public static AdManager get() {
        return INSTANCE;
    }

    /**
     * Called by the Application before any ad call: keeps it for the ad library and its helpers.
     */
    public static void init(Application app) {
        Logger.appContext = app;
        Utils.init(app);
    }

    public TTAdNative createAdNative(Context context) {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /**
     * Starts the ad SDK once the user has agreed to the privacy policy; true when it runs.
     */
    public static boolean checkInitSdk() {
        if (TTAdSdk.isSdkReady()) return true;
        if (!StepProcessor.isPolicyAgreed()) return false;
        TTAdSdk.init(Logger.appContext, StepProcessor.getAppId());
        return TTAdSdk.isSdkReady();
    }

    /**
     * Ads of any kind: not closed by force, by the config or by the risk check.
     */
    public static boolean isHasAdOpen() {
        return openLevel != AD_CLOSE_LEVEL && FkManager.isAdAllowed();
    }

    /** Risk mode: the risk ads take the place of the normal ones. */
    public static boolean isFkAdOpen() {
        return FkManager.isRiskMode();
    }

    public static boolean isNormalAdOpen() {
        return isHasAdOpen() && !isFkAdOpen();
    }

    public static void forceSetOpen(int level, String reason) {
        openLevel = level;
        Logger.log("forceSetOpen " + level + " " + reason);
    }

    /**
     * The splash screen's ad: loads one and shows it in the container; the listener's end comes when
     * it closes, or at once (false) when no splash ad may show.
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, IShowListener listener) {
        FkManager.triggerSingleQueryTask();
        if (!isNormalAdOpen() || !checkInitSdk() || AdShowHelper.splashLoading) {
            listener.onEndNextStep(false);
            return;
        }
        FkInfoConfig config = FkManager.getCurConfigForId();
        String codeId = config != null && config.adInfo != null && !TextUtils.isEmpty(config.adInfo.splashCodeId)
                ? config.adInfo.splashCodeId : StepProcessor.getSplashId();
        AdShowHelper.splashLoading = true;
        get().createAdNative(activity).loadSplashAd(new AdSlot.Builder().setCodeId(codeId).build(),
                new SplashAdController(activity, container, listener), 3000);
    }
}
