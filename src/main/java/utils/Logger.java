/*
 * Holds the ad library's static state and runs its full-screen interstitial flows on the TT SDK.
 * showAdInterstitial shows the ad held in readyAd if there is one, or else loads one with the
 * current interstitial code id and shows it. Either way it then calls preload, which loads one
 * more ad into readyAd, and the loading flag keeps at most one such load running. showRiskAd loads
 * with the risk code id and shows the ad without preloading. Both flows report to IShowListener
 * through showFullScreen.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * The ad library's shared state and helpers: the application context, the reward-load flag, and the
 * second interstitial path (one ad kept loaded ahead) and the risk interstitial.
 */
public class Logger {
    public static Context appContext;
    public static boolean rewardLoading;
    private static TTFullScreenVideoAd readyAd;
    private static boolean loading;

    public static void log(String tag) {
        Log.d("GremoreLib", tag);
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which
        // becomes 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isAdReady() {
        return readyAd != null;
    }

    /**
     * Shows the ad loaded ahead, or loads one and shows it; then loads the next one ahead.
     */
    public static void showAdInterstitial(final Activity activity, final IShowListener listener) {
        if (readyAd != null) {
            TTFullScreenVideoAd ad = readyAd;
            // Cleared before showing, so the same ad is never handed out twice.
            readyAd = null;
            showFullScreen(activity, ad, intCodeId(), listener);
            // The next ad starts loading as soon as this one is shown, so the following call can
            // skip the load.
            preload(activity);
            return;
        }
        load(activity, intCodeId(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load ends the step with false, and no preload is started.
                if (listener != null) listener.onEndNextStep(false);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                showFullScreen(activity, ad, intCodeId(), listener);
                preload(activity);
            }
        });
    }

    public static void showRiskAd(final Activity activity, final IShowListener listener) {
        FkInfoConfig config = FkManager.getCurConfigForId();
        // A non-empty riskCodeId in the current config wins; otherwise the id from
        // StepProcessor.getRiskId is used.
        final String codeId = config != null && config.adInfo != null && !TextUtils.isEmpty(config.adInfo.riskCodeId)
                ? config.adInfo.riskCodeId : StepProcessor.getRiskId();
        load(activity, codeId, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) listener.onEndNextStep(false);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                showFullScreen(activity, ad, codeId, listener);
            }
        });
    }

    /**
     * Loads a full-screen ad; the listener's end reports true once an ad was shown and closed.
     */
    public static void load(Activity activity, String codeId, TTAdNative.FullScreenVideoAdListener listener) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setOrientation(1).build();
        AdManager.get().createAdNative(activity).loadFullScreenVideoAd(adSlot, listener);
    }

    public static void showFullScreen(Activity activity, TTFullScreenVideoAd ad, final String codeId, final IShowListener listener) {
        // An ad is not shown on a destroyed activity, and the step ends with false. A preloaded ad
        // is lost here because readyAd was already cleared.
        if (activity.isDestroyed()) {
            if (listener != null) listener.onEndNextStep(false);
            return;
        }
        // Only show and close are reported. Show passes the code id, and close ends the step with
        // true.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow(codeId);
            }

            @Override
            public void onAdClose() {
                if (listener != null) listener.onEndNextStep(true);
            }
        });
        ad.showFullScreenVideoAd(activity);
    }

    private static void preload(Activity activity) {
        // A call made while a preload is running returns at once.
        if (loading) return;
        loading = true;
        load(activity, intCodeId(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The flag is also cleared on failure; otherwise no later preload could start.
                loading = false;
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                loading = false;
                // An ad loaded here replaces any ad still held in readyAd.
                readyAd = ad;
            }
        });
    }

    public static String intCodeId() {
        FkInfoConfig config = FkManager.getCurConfigForId();
        // A non-empty intCodeId in the current config wins; otherwise StepProcessor.getIntId is
        // used.
        return config != null && config.adInfo != null && !TextUtils.isEmpty(config.adInfo.intCodeId)
                ? config.adInfo.intCodeId : StepProcessor.getIntId();
    }
}
