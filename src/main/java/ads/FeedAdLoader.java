/*
 * Uses the same queue-and-show flow as the banner loader, for feed ads rendered through
 * NativeRenderListener in mode 1. loading is a shared flag, and ReloadCategoryTask clears it when
 * a feed load succeeds or fails.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.brivatec.gremorelib.IShowListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.LinkedList;

import app.ads.NativeRenderListener;
import listener.GdtDialogCallback;

/**
 * The risk feed ads: loaded ones wait here until a container takes one.
 */
public final class FeedAdLoader {
    public static final LinkedList<TTFeedAd> cachedAds = new LinkedList<>();
    public static boolean loading;

    public static void showCachedFeed(Activity activity, FrameLayout container, IShowListener listener) {
        TTFeedAd ad = cachedAds.poll();
        // The ad is polled first, so it is lost from the queue when the activity is gone.
        if (ad == null || activity.isDestroyed()) return;
        ad.setDislikeCallback(activity, new GdtDialogCallback(container, 16));
        ad.setExpressRenderListener(new NativeRenderListener(container, ad, listener, 1));
        ad.render();
    }
}
