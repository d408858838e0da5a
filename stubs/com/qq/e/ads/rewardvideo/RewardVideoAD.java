// Stand-in for the GDT ad SDK: a reward video. loadAD() loads at once; showAD() has no screen
// here, so the video shows, is clicked, plays to the end, rewards and closes in one go.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.ads.AbstractAD;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD extends AbstractAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void loadAD() {
        AdError error = loadError();
        if (error != null) {
            listener.onError(error);
            return;
        }
        listener.onADLoad();
        listener.onVideoCached();
    }

    public void showAD() {
        listener.onADShow();
        listener.onADExpose();
        listener.onADClick();
        listener.onVideoComplete();
        Map<String, Object> reward = new HashMap<>();
        reward.put("transId", posId + "-" + System.currentTimeMillis());
        listener.onReward(reward);
        listener.onADClose();
    }
}
