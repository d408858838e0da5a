// Stand-in for the KS ad SDK: a splash ad. Its view is a plain text that starts showing when
// attached, clicks the ad when clicked, and ends when detached.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class KsSplashScreenAd {
    public boolean enabled = true;

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowStart();

        void onAdShowEnd();
    }

    public boolean isAdEnable() {
        return enabled;
    }

    public int getECPM() {
        return 100;
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        TextView view = new TextView(context);
        view.setText("开屏广告");
        view.setOnClickListener(v -> listener.onAdClicked());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShowStart();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                listener.onAdShowEnd();
            }
        });
        return view;
    }
}
