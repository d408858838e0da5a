/*
 * Handles a feed load for NativeAdLoader. It clears the loading flag on both outcomes and adds the
 * ads to the shared pendingAds queue. It then renders the head of that queue into the container
 * through NativeRenderListener in mode 0.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.FrameLayout;

import com.brivatec.gremorelib.IShowListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

import app.util.Logger;
import listener.GdtDialogCallback;

/**
 * Load callback of NativeAdLoader: the feed ads join pendingAds and the first is rendered into the
 * container.
 */
public final class FeedAdLoadListener implements TTAdNative.FeedAdListener {
    public final FrameLayout container;
    public final IShowListener listener;

    public FeedAdLoadListener(FrameLayout container, IShowListener listener) {
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        NativeAdLoader.loading = false;
        Logger.log("NativeShower");
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        NativeAdLoader.loading = false;
        NativeAdLoader.pendingAds.addAll(ads);
        // The ad comes from the queue, not from ads, so ads left over from earlier loads are shown
        // first. The result is null only when both the queue and ads were empty.
        TTFeedAd ad = NativeAdLoader.pendingAds.poll();
        if (ad == null) return;
        // The user's "not interested" clears the container; the dislike dialog needs the activity.
        Context context = container.getContext();
        // A view inflated with a wrapped context, such as a ContextThemeWrapper, holds the
        // activity only as a base context, so the wrappers are peeled off until an Activity is
        // reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ad.setDislikeCallback((Activity) context, new GdtDialogCallback(container, 16));
        ad.setExpressRenderListener(new NativeRenderListener(container, ad, listener, 0));
        ad.render();
    }
}
