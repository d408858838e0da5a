/*
 * Callable that reports a splash ad's status, chosen by branch. Branch 0 inspects the bridge's
 * KsSplashScreenAd directly, and any other value delegates to the bridge's queryStatus.
 */
package ks.adapter.bridge;

import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.concurrent.Callable;

public final class SplashStatusTask implements Callable {
    public final int branch;

    public final KsSplashAdBridge splashAd;

    public SplashStatusTask(KsSplashAdBridge ksSplashAdBridge, int branch) {
        this.branch = branch;
        this.splashAd = ksSplashAdBridge;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int branch = this.branch;
        KsSplashAdBridge splashAd = this.splashAd;
        switch (branch) {
            case 0:
                KsSplashScreenAd ksSplashScreenAd = splashAd.splashScreenAd;
                // Gives 4 when the ad is missing or not enabled, otherwise 2.
                return (ksSplashScreenAd == null || !ksSplashScreenAd.isAdEnable()) ? Integer.valueOf(4) : Integer.valueOf(2);
            default:
                return splashAd.queryStatus();
        }
    }
}
