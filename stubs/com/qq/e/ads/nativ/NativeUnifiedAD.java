// Stand-in for the GDT ad SDK: loads native (self-render) ads at once, count of them (at least one).
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.AbstractAD;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD extends AbstractAD {
    private final NativeADUnifiedListener listener;
    /**
     * These duration limits are only stored; loadData here ignores them, while the real SDK sends
     * them with the ad request.
     */
    public int minVideoDuration, maxVideoDuration;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    public void loadData(int count) {
        AdError error = loadError();
        if (error != null) {
            listener.onNoAD(error);
            return;
        }
        List<NativeUnifiedADData> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(count, 1); i++) {
            ads.add(new NativeUnifiedADData("原生广告 " + (i + 1)));
        }
        listener.onADLoaded(ads);
    }
}
