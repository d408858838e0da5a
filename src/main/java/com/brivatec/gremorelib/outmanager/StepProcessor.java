package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.brivatec.gremorelib.utils.PolicyDialogHelper;
import com.lezhi.gremoreadlib.AppConfig;

import app.policy.ExitDialog;
import utils.Logger;

/**
 * The home screen's steps (consent, back, stop) and the default code ids.
 */
public class StepProcessor {
    private static final String PREFS = "gremore_step";
    public static final String KEY_AGREED = "policy_agreed";
    /** The last consent step: agree, disagree_1 or disagree_2. */
    public static final String KEY_STEP = "policy_step";
    private static long lastShowRiskTime;

    public static String getRewardId() {
        return AppConfig.REWARD_ID;
    }

    public static String getNativeId() {
        return AppConfig.NATIVE_ID;
    }

    public static String getBannerId() {
        return AppConfig.BANNER_ID;
    }

    public static String getIntId() {
        return AppConfig.INTERSTITIAL_ID;
    }

    public static String getRiskId() {
        return AppConfig.RISK_ID;
    }

    public static String getSplashId() {
        return AppConfig.SPLASH_ID;
    }

    public static String getAppId() {
        return AppConfig.APP_ID;
    }

    public static String getChannel() {
        return AppConfig.CHANNEL;
    }

    public static boolean isDebug() {
        return false;
    }

    public static long getLastShowRiskTime() {
        return lastShowRiskTime;
    }

    public static void setLastShowRiskTime() {
        lastShowRiskTime = System.currentTimeMillis();
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isPolicyAgreed() {
        return Logger.appContext != null && prefs(Logger.appContext).getBoolean(KEY_AGREED, false);
    }

    private static void recordStep(String step) {
        if (Logger.appContext != null) prefs(Logger.appContext).edit().putString(KEY_STEP, step).apply();
    }

    /**
     * Shows the policy dialog until the user agrees; agreeing is remembered and starts the ad SDK.
     */
    public static void stepInitHome(Activity activity, final IPolicyDialogCallback callback) {
        if (isPolicyAgreed()) {
            AdManager.checkInitSdk();
            return;
        }
        PolicyDialogHelper.showPrivacyDialog(activity, new IPolicyDialogCallback() {
            @Override
            public void onClickUserPolicy() {
                callback.onClickUserPolicy();
            }

            @Override
            public void onClickPrivacyPolicy() {
                callback.onClickPrivacyPolicy();
            }

            @Override
            public void onSure() {
                prefs(Logger.appContext).edit().putBoolean(KEY_AGREED, true).apply();
                recordStep("agree");
                AdManager.checkInitSdk();
                callback.onSure();
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    public static void stepDisagreePolicy1() {
        recordStep("disagree_1");
    }

    public static void stepDisagreePolicy2() {
        recordStep("disagree_2");
    }

    public static void stepHomeBack(Activity activity) {
        new ExitDialog(activity).show();
    }

    /** Nothing to do when the home screen is brought back or stopped. */
    public static void stepHomeIntent(Activity activity) {
    }

    public static void stepStopHome() {
    }

    public static void stepDestroyHome() {
    }
}
