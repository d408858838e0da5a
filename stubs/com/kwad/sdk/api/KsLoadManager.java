// Stand-in for the KS ad SDK's loader: every load answers at once, with adNum ads (at least one)
// for a positive slot id and error 40003 for any other.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real SDK, which fetches ads over the network and answers later, every load here calls
 * its listener before returning, so any code after a load call runs after the callback has already
 * fired.
 */
public final class KsLoadManager {

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    private static boolean bad(KsScene scene) {
        return scene.posId <= 0;
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (bad(scene)) { listener.onError(40003, "没有广告"); return; }
        List<KsRewardVideoAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(scene.adNum, 1); i++) ads.add(new KsRewardVideoAd());
        listener.onRewardVideoAdLoad(ads);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        if (bad(scene)) { listener.onError(40003, "没有广告"); return; }
        List<KsFullScreenVideoAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(scene.adNum, 1); i++) ads.add(new KsFullScreenVideoAd());
        listener.onFullScreenVideoAdLoad(ads);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        if (bad(scene)) { listener.onError(40003, "没有广告"); return; }
        listener.onSplashScreenAdLoad(new KsSplashScreenAd());
    }

    public void loadFeedAd(KsScene scene, FeedAdListener listener) {
        if (bad(scene)) { listener.onError(40003, "没有广告"); return; }
        List<KsFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(scene.adNum, 1); i++) ads.add(new KsFeedAd());
        listener.onFeedAdLoad(ads);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        if (bad(scene)) { listener.onError(40003, "没有广告"); return; }
        List<KsNativeAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(scene.adNum, 1); i++) ads.add(new KsNativeAd());
        listener.onNativeAdLoad(ads);
    }
}
