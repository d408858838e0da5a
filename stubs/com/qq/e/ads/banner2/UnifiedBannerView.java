// Stand-in for the GDT ad SDK: a banner view. loadAD() loads at once; the view shows a plain text,
// is exposed when attached, and a click on it clicks the ad and leaves the app; destroy() closes it.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.TextView;

import com.qq.e.ads.AbstractAD;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends TextView {
    private final UnifiedBannerADListener listener;
    private final AbstractAD slot;

    public UnifiedBannerView(Context context, String posId, UnifiedBannerADListener listener) {
        super(context);
        this.listener = listener;
        this.slot = new AbstractAD(posId) { };
        setOnClickListener(v -> {
            listener.onADClicked();
            listener.onADLeftApplication();
        });
    }

    public void loadAD() {
        AdError error = slot.loadError();
        if (error != null) {
            listener.onNoAD(error);
        } else {
            setText("横幅广告");
            listener.onADReceive();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (slot.isValid()) listener.onADExposure();
    }

    public int getECPM() {
        return slot.getECPM();
    }

    public String getECPMLevel() {
        return slot.getECPMLevel();
    }

    public void destroy() {
        listener.onADClosed();
    }
}
