/*
 * Loads one KS full-screen video and acts as the host's ad object. load builds the request through
 * KsSceneConfigurer, and the load callback keeps the first ad and reports success with itself.
 * applyFunction answers price queries and shows the video on the activity the host passes. Play
 * start, click and page dismiss go back to the host as show, click and close events through
 * KsSceneConfigurer.send.
 */
package ks.adapter.bridge;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.MediationAdLoaderImpl;
import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

/**
 * Loads one KS full-screen video and is that ad for the host: 40003 asks its price, 40008 shows it
 * on the activity under 10000; its play events go to the host as 1008, 1009 and 1014.
 */
public final class KsFullScreenLoader extends MediationBaseAdBridge
        implements KsLoadManager.FullScreenVideoAdListener, KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final MediationAdLoaderImpl loader;
    public KsFullScreenVideoAd ad;

    public KsFullScreenLoader(MediationAdLoaderImpl loader) {
        super(null, loader.getGMBridge());
        this.loader = loader;
    }

    public void load(Context context, MediationAdSlotValueSet slot) {
        KsScene scene = KsSceneConfigurer.scene(slot, loader, "FULL_SCREEN");
        if (scene != null) {
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, this);
        }
    }

    @Override
    public void onError(int code, String msg) {
        loader.notifyAdFailed(code, msg);
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads) {
        if (ads == null || ads.isEmpty()) {
            loader.notifyAdFailed(40003, "没有广告");
            return;
        }
        // Only the first ad is kept; its interaction listener is attached later, when it is shown.
        ad = ads.get(0);
        loader.notifyAdSuccess(this, mGMAd);
    }

    @Override
    public Object applyFunction(int code, SparseArray<Object> params) {
        if (code == 40003) {
            // Before a load completes, the price reads as 0.
            return ad != null ? ad.getECPM() : 0;
        } else if (code == 40008 && ad != null && params.get(10000) instanceof Activity) {
            // Set just before showing, so play events start only after the first 40008 request.
            ad.setFullScreenVideoAdInteractionListener(this);
            ad.showFullScreenVideoAd((Activity) params.get(10000));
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

    /**
     * The end of playback sends nothing; the host learns of closing only from onPageDismiss.
     */
    @Override
    public void onVideoPlayEnd() {
    }

    @Override
    public void onPageDismiss() {
        KsSceneConfigurer.send(mGMAd, 1014);
    }
}
