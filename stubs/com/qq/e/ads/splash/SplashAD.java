// Stand-in for the GDT ad SDK: a splash ad. fetchAdOnly() loads at once; showAd() puts a plain
// text into the container, which presents, exposes, ticks, is clicked and dismisses in one go.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.AbstractAD;
import com.qq.e.comm.util.AdError;

public class SplashAD extends AbstractAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void fetchAdOnly() {
        AdError error = loadError();
        if (error != null) {
            listener.onNoAD(error);
        } else {
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000);
        }
    }

    public void showAd(ViewGroup container) {
        TextView view = new TextView(container.getContext());
        view.setText("开屏广告");
        container.addView(view);
        listener.onADPresent();
        listener.onADExposure();
        listener.onADTick(5000);
        listener.onADClicked();
        listener.onADDismissed();
    }

    public void showFullScreenAd(ViewGroup container) {
        showAd(container);
    }
}
