// Stand-in for the ad SDK's loader (an ad service can't be had here): every load succeeds at once,
// handing back as many ads as the slot asks for, on the main thread; a full-screen load fails while
// the device has no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

final class StandInAdNative implements TTAdNative {
    private final Context context;

    StandInAdNative(Context context) {
        this.context = context;
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardAdListener listener) {
        StandInAd.MAIN.post(() -> listener.onRewardVideoAdLoad(new TTRewardVideoAd(context, slot.codeId)));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            StandInAd.MAIN.post(() -> listener.onError(-1, "no network"));
            return;
        }
        StandInAd.MAIN.post(() -> listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(context, slot.codeId)));
    }

    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        StandInAd.MAIN.post(() -> {
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) ads.add(new TTFeedAd(context, slot.codeId));
            listener.onFeedAdLoad(ads);
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        StandInAd.MAIN.post(() -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) ads.add(new TTNativeExpressAd(context, slot.codeId));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        StandInAd.MAIN.post(() -> {
            CSJSplashAd ad = new CSJSplashAd(context, slot.codeId);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }
}
