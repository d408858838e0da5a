// Stand-in for the GDT ad SDK: an express (SDK-rendered) ad view. render() shows a plain text and,
// with a media listener set, plays the ad's video to the end.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.TextView;

import com.qq.e.comm.pi.AdData;

import java.util.HashMap;
import java.util.Map;

public class NativeExpressADView extends TextView {
    private final NativeUnifiedADData data;
    private NativeExpressMediaListener mediaListener;
    public int bidECPM = -1, winPrice = -1, lossReason = -1;
    public boolean destroyed;

    public NativeExpressADView(Context context, String title) {
        super(context);
        data = new NativeUnifiedADData(title);
    }

    public AdData getBoundData() {
        return destroyed ? null : data;
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        mediaListener = listener;
    }

    /**
     * Unlike the real SDK, where the ad renders and its video plays over time, this stub fires
     * init, ready, start and complete back to back inside render(), with a fixed 15000 ms
     * duration.
     */
    public void render() {
        setText(data.getTitle());
        if (mediaListener != null) {
            mediaListener.onVideoInit(this);
            mediaListener.onVideoReady(this, 15000);
            mediaListener.onVideoStart(this);
            mediaListener.onVideoComplete(this);
        }
    }

    public void setBidECPM(int price) { bidECPM = price; }
    public void sendWinNotification(int price) { winPrice = price; }
    public void sendLossNotification(int price, int reason, String winner) { lossReason = reason; }
    public void destroy() { destroyed = true; }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("request_id", data.getTitle());
        return info;
    }
}
