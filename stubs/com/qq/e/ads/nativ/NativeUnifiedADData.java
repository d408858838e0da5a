// Stand-in for the GDT ad SDK: one native ad. Binding it to a container exposes it, a click on a
// clickable view clicks it, and a bound media view plays its video to the end at once.
package com.qq.e.ads.nativ;

import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.pi.AdData;

import java.util.List;

public class NativeUnifiedADData implements AdData {
    private final String title;
    private NativeADEventListener listener;

    public NativeUnifiedADData(String title) {
        this.title = title;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void bindAdToView(ViewGroup container, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (listener != null) listener.onADClicked();
            });
        }
        if (listener != null) listener.onADExposed();
    }

    public void bindMediaView(ViewGroup mediaView, NativeADMediaListener mediaListener) {
        mediaListener.onVideoInit();
        mediaListener.onVideoReady();
        mediaListener.onVideoStart();
        mediaListener.onVideoCompleted();
    }

    @Override public int getECPM() { return 100; }
    @Override public String getECPMLevel() { return "A"; }
    @Override public int getAdPatternType() { return 2; }
    @Override public String getTitle() { return title; }
    @Override public String getDesc() { return title; }
}
