// Stand-in for the GDT ad SDK: base of the loaded-ad objects. A slot id must be digits; any other
// id fails its load with 4001. A loaded ad bids 100 (level "A") and remembers the bidding result.
package com.qq.e.ads;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractAD {
    public final String posId;
    public boolean loaded;
    public int winPrice = -1, lossReason = -1;

    protected AbstractAD(String posId) {
        this.posId = posId;
    }

    /** The error a load of this slot ends in, or null when it loads. */
    public AdError loadError() {
        if (posId == null || !posId.matches("\\d+")) {
            return new AdError(4001, "广告位不存在");
        }
        loaded = true;
        return null;
    }

    public int getECPM() {
        return loaded ? 100 : -1;
    }

    public String getECPMLevel() {
        return loaded ? "A" : "";
    }

    public boolean isValid() {
        return loaded;
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String winner) {
        lossReason = reason;
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("request_id", posId);
        return info;
    }
}
