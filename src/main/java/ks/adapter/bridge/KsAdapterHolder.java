/*
 * Connects KS native ad loads to the mediation host. load stores the loader and slot, builds the
 * request through KsSceneConfigurer, which asks for the slot's ad count, and registers this object
 * as the listener. Each returned ad is wrapped in a new KsNativeAdBridge and reported on its own.
 * load must run before any callback, because the callbacks use what it stores.
 */
package ks.adapter.bridge;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.List;

/**
 * Loads KS native (self-render) ads, the slot's count of them, and hands each to the host as its
 * own KsNativeAdBridge.
 */
public final class KsAdapterHolder implements KsLoadManager.NativeAdListener {
    private KsNativeLoader loader;
    private MediationAdSlotValueSet slot;

    public void load(Context context, MediationAdSlotValueSet slot, KsNativeLoader loader) {
        this.loader = loader;
        this.slot = slot;
        // A null scene means the 80001 failure has already been reported, so no request goes out.
        KsScene scene = KsSceneConfigurer.scene(slot, loader, "NATIVE");
        if (scene != null) {
            KsAdSDK.getLoadManager().loadNativeAd(scene, this);
        }
    }

    @Override
    public void onError(int code, String msg) {
        loader.notifyAdFailed(code, msg);
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> ads) {
        if (ads == null || ads.isEmpty()) {
            // An empty answer is reported with 40003, the same no-fill code the other KS loaders
            // use.
            loader.notifyAdFailed(40003, "没有广告");
            return;
        }
        for (KsNativeAd ad : ads) {
            KsNativeAdBridge bridge = new KsNativeAdBridge(slot, loader.getGMBridge());
            bridge.nativeAd = ad;
            // One success report per ad, so a three-ad answer gives the host three separate ads.
            loader.notifyAdSuccess(bridge, bridge.mGMAd);
        }
    }
}
