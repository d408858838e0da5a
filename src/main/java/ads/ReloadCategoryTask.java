/*
 * One object serves both load callbacks. Banner loads arrive in onNativeExpressAdLoad and feed
 * loads in onFeedAdLoad; each adds every ad to its loader's queue and shows that queue's head in
 * the container. mode matters only in onError, where mode 1 clears the feed loader's loading flag;
 * the banner loader has no such flag.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.brivatec.gremorelib.IShowListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import utils.Logger;

/**
 * Load callbacks that fill a container: mode 0 for banner ads, mode 1 for risk feed ads. The loaded
 * ads go to their loader's cache, and one is shown at once.
 */
public final class ReloadCategoryTask implements TTAdNative.NativeExpressAdListener, TTAdNative.FeedAdListener {
    public final Activity activity;
    public final FrameLayout container;
    public final IShowListener listener;
    public final int mode;

    public ReloadCategoryTask(Activity activity, FrameLayout container, IShowListener listener, int mode) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void onError(int code, String message) {
        // Only mode 1 owns the feed loader's flag; a mode 0 error only logs.
        if (mode == 1) FeedAdLoader.loading = false;
        Logger.log("ReloadCategoryTask " + mode + " " + code + " " + message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // All the loaded ads join the queue but only one is shown now; the rest wait for later
        // showCachedBanner calls.
        BannerAdLoader.cachedAds.addAll(ads);
        BannerAdLoader.showCachedBanner(activity, container, listener);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        FeedAdLoader.loading = false;
        FeedAdLoader.cachedAds.addAll(ads);
        FeedAdLoader.showCachedFeed(activity, container, listener);
    }
}
