/*
 * Loads one KS feed template ad and is itself the ad object the host gets back, with no separate
 * bridge. On load it keeps the first ad, registers itself for that ad's interaction events and
 * reports success with itself and mGMAd. The host then calls applyFunction for the price or to
 * attach the ad's view, and KS interaction callbacks reach the host through
 * KsSceneConfigurer.send. KsBannerLoader reuses all of this unchanged.
 */
package ks.adapter.bridge;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.MediationAdLoaderImpl;
import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

/**
 * Loads one KS feed (template) ad and is that ad for the host: 40003 asks its price, 40008 puts
 * its view into the container under 50013; its events go to the host as 1008 show, 1009 click and
 * 1014 close (dislike).
 */
public class KsFeedLoader extends MediationBaseAdBridge
        implements KsLoadManager.FeedAdListener, KsFeedAd.AdInteractionListener {
    public final MediationAdLoaderImpl loader;
    public KsFeedAd ad;

    public KsFeedLoader(MediationAdLoaderImpl loader) {
        super(null, loader.getGMBridge());
        this.loader = loader;
    }

    public void load(MediationAdSlotValueSet slot) {
        KsScene scene = KsSceneConfigurer.scene(slot, loader, "FEED");
        if (scene != null) {
            KsAdSDK.getLoadManager().loadFeedAd(scene, this);
        }
    }

    @Override
    public void onError(int code, String msg) {
        loader.notifyAdFailed(code, msg);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> ads) {
        if (ads == null || ads.isEmpty()) {
            loader.notifyAdFailed(40003, "没有广告");
            return;
        }
        // Only the first ad is kept, even if more arrive.
        ad = ads.get(0);
        // Registered before reporting success, so show and click callbacks find this object from
        // the start.
        ad.setAdInteractionListener(this);
        loader.notifyAdSuccess(this, mGMAd);
    }

    @Override
    public Object applyFunction(int code, SparseArray<Object> params) {
        if (code == 40003) {
            // Before a load completes, the price reads as 0.
            return ad != null ? ad.getECPM() : 0;
        } else if (code == 40008 && ad != null && params.get(50013) instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) params.get(50013);
            // The view is added to whatever the container already holds; nothing is removed first.
            container.addView(ad.getFeedView(container.getContext()));
        }
        // Any other code, and 40008 without a loaded ad or a ViewGroup under 50013, does nothing
        // and returns null.
        return null;
    }

    @Override
    public void onAdShow() {
        KsSceneConfigurer.send(mGMAd, 1008);
    }

    @Override
    public void onAdClicked() {
        KsSceneConfigurer.send(mGMAd, 1009);
    }

    @Override
    public void onDislikeClicked() {
        KsSceneConfigurer.send(mGMAd, 1014);
    }
}
