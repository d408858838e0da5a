// Stand-in for the ad SDK's express (banner) ad (an ad service can't be had here): render() draws
// the placeholder and reports render success, then the show.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTNativeExpressAd extends StandInAd {
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, String codeId) {
        super(context, codeId);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getExpressAdView() {
        return placeholder();
    }

    public void render() {
        MAIN.post(() -> {
            if (listener == null) return;
            listener.onRenderSuccess(getExpressAdView(), -1, -2);
            listener.onAdShow(getExpressAdView(), 1);
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdShow(View view, int type);

        void onRenderSuccess(View view, float width, float height);
    }
}
