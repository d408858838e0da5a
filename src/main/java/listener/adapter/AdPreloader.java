/*
 * Starts a GDT load for the host's loader and picks the holder by the slot's ad type. A splash
 * goes into a BidListener and is only fetched. Any other type is treated as an interstitial in a
 * NativeHolder and loaded. Both holders take the loader's GM bridge as their callback and get SDK
 * events through a GdtDialogCallback, built with 10 for a splash and 6 for an interstitial.
 */
package listener.adapter;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationAdLoaderImpl;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.splash.SplashAD;

import bridge.NativeHolder;
import listener.GdtDialogCallback;
import mediation.gdt.bridge.BidListener;

/**
 * Loads a GDT splash (fetched now, shown later) or interstitial for the host's loader, by the
 * slot's ad type.
 */
public final class AdPreloader {
    public final MediationAdLoaderImpl loader;

    public AdPreloader(MediationAdLoaderImpl loader) {
        this.loader = loader;
    }

    public void preload(MediationAdSlotValueSet slot, Context context) {
        if (slot.getAdType() == MediationAdSlotValueSet.SPLASH) {
            BidListener splash = new BidListener();
            splash.callback = loader.getGMBridge();
            GdtDialogCallback listener = new GdtDialogCallback(splash, 10);
            // The listener is kept on the holder so that releasing the splash function can clear
            // it later.
            splash.listener = listener;
            splash.splashAd = new SplashAD(context, slot.getADNId(), listener);
            // fetchAdOnly loads without showing; the show is left for later.
            splash.splashAd.fetchAdOnly();
        } else {
            NativeHolder interstitial = new NativeHolder();
            interstitial.callback = loader.getGMBridge();
            interstitial.interstitial = new UnifiedInterstitialAD(context, slot.getADNId(),
                    new GdtDialogCallback(interstitial, 6));
            interstitial.interstitial.loadAD();
        }
    }
}
