/*
 * Takes a native feed ad from a shared static queue and shows it in a container, or starts a new
 * load when the queue is empty. Nothing happens when the activity or container is null or when
 * AdManager reports normal ads off. A queued ad gets a dislike callback and, when its mediation
 * manager reports an express ad, is rendered through NativeRenderListener in mode 0. Otherwise, if
 * no request is in flight, one asking for two ads is sent with FeedAdLoadListener. This class sets
 * the loading flag before each request and never clears it.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.bean.AdInfo;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.outmanager.StepProcessor;

import app.util.Logger;
import listener.GdtDialogCallback;

import java.util.LinkedList;

public abstract class NativeAdLoader {
    /**
     * First-in, first-out queue of loaded ads; poll takes the head, so ads come out in the order
     * they were added.
     */
    public static final LinkedList<TTFeedAd> pendingAds;
    /**
     * While true, calls that reach the load step return at once, so at most one request runs
     * through this method at a time.
     */
    public static boolean loading;

    static {
        pendingAds = new LinkedList<>();
        loading = false;
    }

    public static void loadAndShowNativeAd(Activity activity, FrameLayout container, IShowListener showListener) {
        if (container == null || activity == null) {
            return;
        }
        if (AdManager.isNormalAdOpen()) {
            // 如果有缓存广告，直接展示
            if (pendingAds.size() > 0) {
                if (!pendingAds.isEmpty() && AdManager.isNormalAdOpen()) {
                    // poll removes the ad, so each queued ad is used at most once; an ad that is
                    // not express is taken from the queue but never rendered.
                    TTFeedAd ad = pendingAds.poll();
                    ad.uploadDislikeEvent("mediation_dislike_event");
                    ad.setDislikeCallback(activity, new GdtDialogCallback(container, 16));
                    MediationNativeManager mgr = ad.getMediationManager();
                    if (mgr != null) {
                        if (mgr.isExpress()) {
                            //返回的是模板广告
                            ad.setExpressRenderListener(new NativeRenderListener(container, ad, showListener, 0));
                            ad.render();
                        }
                    }
                }
                // A non-empty queue always ends the call here, even when nothing was rendered, so
                // no load is started.
                return;
            }
        } else {
            return;
        }
        if (loading) return;

        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        String nativeCodeId;

        FkInfoConfig fkConfigBean = FkManager.getCurConfigForId();
        AdInfo adInfo;
        // A non-empty nativeCodeId in the current config wins; a null config, null adInfo or empty
        // ID falls back to StepProcessor.getNativeId().
        if (fkConfigBean != null && (adInfo = fkConfigBean.adInfo) != null && !TextUtils.isEmpty(adInfo.nativeCodeId)) {
            nativeCodeId = (fkConfigBean.adInfo).nativeCodeId;
        } else {
            nativeCodeId = StepProcessor.getNativeId();
        }
        // Accepted image size is the screen width by 340 dp, and two ads are requested.
        AdSlot adSlot = slotBuilder.setCodeId(nativeCodeId).setImageAcceptedSize(Logger.appContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels, Logger.dp2px(Logger.appContext, 340f)).setAdCount(2).build();
        TTAdNative adNative = AdManager.get().createAdNative(activity);
        // Set before the request, so another call made while it is pending returns at the loading
        // check.
        loading = true;
        adNative.loadFeedAd(adSlot, new FeedAdLoadListener(container, showListener));
    }
}
