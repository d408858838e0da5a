package bridge;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * State of one GDT interstitial load: the host's load callback and the ad handed to the host.
 */
public final class NativeHolder {
    public Function callback;
    public UnifiedInterstitialAD interstitial;
    public AdEvents ad;

    /** Makes the host-facing ad on first use, so every event hands on the same one. */
    public void click() {
        if (ad == null) {
            ad = new AdEvents(interstitial, 2);
        }
    }
}
