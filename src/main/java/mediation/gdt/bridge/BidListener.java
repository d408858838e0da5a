package mediation.gdt.bridge;

import com.qq.e.ads.splash.SplashAD;

import java.util.function.Function;

/**
 * State of one splash load: the host's callback, the SDK's splash ad, the function handed to
 * the host once it loads (ad), and the SDK listener, which the function's release clears.
 */
public final class BidListener {
    public Function callback;
    public SplashAD splashAd;
    public UnifiedAdFunction ad;
    public Object listener;
}
