/*
 * Keeps loaded banner express ads in one shared FIFO queue and shows them one at a time.
 * showCachedBanner takes the oldest ad, sets a dislike callback on the container and an
 * interaction listener, then calls render. The view joins the container only in onRenderSuccess.
 * ReloadCategoryTask fills the queue and then calls showCachedBanner.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brivatec.gremorelib.IShowListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.LinkedList;

import listener.GdtDialogCallback;

/**
 * The banner ads: loaded ones wait here until a container takes one.
 */
public final class BannerAdLoader {
    public static final LinkedList<TTNativeExpressAd> cachedAds = new LinkedList<>();

    public static void showCachedBanner(Activity activity, final FrameLayout container, final IShowListener listener) {
        final TTNativeExpressAd ad = cachedAds.poll();
        // The ad has already been taken off the queue here, so on a destroyed activity it is
        // thrown away, not kept for a later show.
        if (ad == null || activity.isDestroyed()) return;
        ad.setDislikeCallback(activity, new GdtDialogCallback(container, 16));
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdShow(View view, int type) {
                if (listener != null) listener.onAdShow(ad.getMediationManager().getShowEcpm().getSlotId());
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // An SDK view can have only one parent, so it is detached from any earlier parent
                // before the container takes it.
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                container.removeAllViews();
                container.addView(view);
                container.setVisibility(View.VISIBLE);
            }
        });
        ad.render();
    }
}
