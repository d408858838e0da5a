/*
 * Requests one KS splash ad for a slot. When it arrives, the ad is wrapped in a new
 * KsSplashAdBridge that carries the slot and the host's function, and that bridge is reported as
 * the loaded ad. SDK errors, an empty answer and an invalid ADN id all reach the host through
 * notifyAdFailed.
 */
package ks.adapter.bridge;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.MediationAdLoaderImpl;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * Loads one KS splash ad and hands it to the host as a KsSplashAdBridge.
 */
public final class KsSplashLoader implements KsLoadManager.SplashScreenAdListener {
    public final MediationAdLoaderImpl loader;
    private MediationAdSlotValueSet slot;

    public KsSplashLoader(MediationAdLoaderImpl loader) {
        this.loader = loader;
    }

    public void load(MediationAdSlotValueSet slot) {
        // Stored before the request because the load callback builds the bridge from it.
        this.slot = slot;
        KsScene scene = KsSceneConfigurer.scene(slot, loader, "SPLASH");
        if (scene != null) {
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, this);
        }
    }

    @Override
    public void onError(int code, String msg) {
        loader.notifyAdFailed(code, msg);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        if (ad == null) {
            loader.notifyAdFailed(40003, "没有广告");
            return;
        }
        // The bridge, not this loader, becomes the ad the host shows and receives events from.
        KsSplashAdBridge bridge = new KsSplashAdBridge(slot, loader.getGMBridge());
        bridge.splashScreenAd = ad;
        loader.notifyAdSuccess(bridge, bridge.mGMAd);
    }
}
