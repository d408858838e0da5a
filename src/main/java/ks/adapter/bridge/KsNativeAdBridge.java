package ks.adapter.bridge;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;
import com.kwad.sdk.api.KsNativeAd;

import java.util.Collections;
import java.util.function.Function;

/**
 * One loaded KS native ad as the host sees it: 40003 asks its price, 40033 its description, 40024
 * binds it to the host's rendered container under 50013 (which then shows it and takes its
 * clicks).
 */
public final class KsNativeAdBridge extends MediationBaseAdBridge {
    public KsNativeAd nativeAd;

    public KsNativeAdBridge(MediationAdSlotValueSet slot, Function<SparseArray<Object>, Object> gmAd) {
        super(slot, gmAd);
    }

    @Override
    public Object applyFunction(int code, SparseArray<Object> params) {
        if (code == 40003) {
            return nativeAd != null ? nativeAd.getECPM() : 0;
        } else if (code == 40033) {
            return nativeAd != null ? nativeAd.getAdDescription() : "";
        } else if (code == 40024 && nativeAd != null && params.get(50013) instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) params.get(50013);
            nativeAd.registerViewForInteraction(container, Collections.<View>singletonList(container),
                    new KsNativeInteractionListener(this));
        }
        return null;
    }
}
