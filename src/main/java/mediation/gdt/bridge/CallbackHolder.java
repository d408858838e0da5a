package mediation.gdt.bridge;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.Collections;
import java.util.function.Function;

import bridge.AdEvents;

/**
 * One loaded native ad as the host sees it: 40009 sets its callback (50009), 40003 asks its price,
 * 40024 binds it to the host's rendered container (50013), which shows it, takes its clicks and,
 * for a video ad (pattern 2), plays it. Its events reach the callback through eventForwarder.
 */
public final class CallbackHolder extends AdnAdapterBaseFunction implements Bridge {
    public Function callback;
    public boolean bound;
    public NativeAdEventForwarder eventForwarder;
    public NativeUnifiedADData adData;

    /** A click on the ad or its video, sent as 60004. */
    public void handleClick() {
        AdEvents.send(callback, 60004);
    }

    @Override
    public Object applyFunction(int code, SparseArray params, Class returnType) {
        if (code == 40009) {
            callback = AdnAdapterBridgeWrapper.covertToFunction(
                    MediationValueUtil.objectValue(params.get(50009), Object.class, null));
        } else if (code == 40003) {
            return adData != null ? adData.getECPM() : 0;
        } else if (code == 40024 && !bound && adData != null) {
            ViewGroup container = MediationValueUtil.objectValue(params.get(50013), ViewGroup.class, null);
            if (container != null) {
                bound = true;
                adData.setNativeAdEventListener(eventForwarder);
                adData.bindAdToView(container, Collections.<View>singletonList(container));
                if (adData.getAdPatternType() == 2) {
                    adData.bindMediaView(container, eventForwarder);
                }
            }
        }
        return null;
    }

    @Override
    public Object call(int code, ValueSet valueSet, Class returnType) {
        return applyFunction(code, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), returnType);
    }

    @Override
    public ValueSet values() {
        return null;
    }

    @Override
    public SparseArray get() {
        return null;
    }
}
