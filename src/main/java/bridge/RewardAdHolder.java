package bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

/**
 * State of one GDT reward load: the host's load callback and the ad handed to the host.
 */
public final class RewardAdHolder {
    public Function callback;
    public RewardVideoAD rewardAd;
    public RewardAdEvents ad;

    /** Makes the host-facing ad on first use, so every event hands on the same one. */
    public void click() {
        if (ad == null) {
            ad = new RewardAdEvents(rewardAd);
        }
    }
}
