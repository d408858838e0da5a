/*
 * Adapts a loaded GDT RewardVideoAD to the mediation bridge. The host calls in through call, which
 * turns the ValueSet into a SparseArray for applyFunction. The host must send 40009 with its
 * callback before any event can reach it, because every event method goes through AdEvents.send,
 * which does nothing while the callback is null.
 */
package bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

/**
 * A loaded GDT reward video as the host sees it: 40009 sets its callback (50009), 40003 asks its
 * price, 40008 shows it. Its events go to the callback as 60006 show, 60004 click, 60005 video
 * complete and 60011 close (the reward, 60007, is sent by the listener).
 */
public final class RewardAdEvents extends AdnAdapterBaseFunction implements Bridge {
    public final RewardVideoAD rewardAd;
    /**
     * Null until 40009 arrives, so show, click, complete and close sent before then are dropped.
     */
    public Function callback;

    public RewardAdEvents(RewardVideoAD rewardAd) {
        this.rewardAd = rewardAd;
    }

    public void show() {
        AdEvents.send(callback, 60006);
    }

    public void click() {
        AdEvents.send(callback, 60004);
    }

    public void complete() {
        AdEvents.send(callback, 60005);
    }

    public void close() {
        AdEvents.send(callback, 60011);
    }

    @Override
    public Object applyFunction(int code, SparseArray params, Class returnType) {
        if (code == 40009) {
            callback = AdnAdapterBridgeWrapper.covertToFunction(
                    MediationValueUtil.objectValue(params.get(50009), Object.class, null));
        } else if (code == 40003) {
            // Only code 40003 returns a value, the ad's price.
            return rewardAd.getECPM();
        } else if (code == 40008) {
            rewardAd.showAD();
        }
        // 40009, 40008 and any other code all return null.
        return null;
    }

    @Override
    public Object call(int code, ValueSet valueSet, Class returnType) {
        return applyFunction(code, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), returnType);
    }

    @Override
    public ValueSet values() {
        // Neither Bridge getter exposes any values; both return null.
        return null;
    }

    @Override
    public SparseArray get() {
        return null;
    }
}
