// Stand-in for the GDT ad SDK: an interstitial. loadAD() loads at once; show() has no screen here,
// so the ad opens, is exposed, clicked and closed in one go.
package com.qq.e.ads.interstitial2;

import android.content.Context;

import com.qq.e.ads.AbstractAD;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD extends AbstractAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Context context, String posId, UnifiedInterstitialADListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void loadAD() {
        AdError error = loadError();
        if (error != null) {
            listener.onNoAD(error);
            return;
        }
        listener.onADReceive();
        listener.onVideoCached();
    }

    public void show() {
        listener.onRenderSuccess();
        listener.onADOpened();
        listener.onADExposure();
        listener.onADClicked();
        listener.onADClosed();
    }
}
