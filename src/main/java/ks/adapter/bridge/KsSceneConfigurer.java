package ks.adapter.bridge;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.MediationAdLoaderImpl;
import com.kwad.sdk.api.KsScene;

import java.util.function.Function;

/**
 * Request settings shared by the KS loaders, and the event send they share.
 */
public final class KsSceneConfigurer {

    /** A native load asks for the slot's ad count; every other type for one ad. */
    public static void configure(KsScene.Builder builder, MediationAdSlotValueSet slot, String type) {
        if ("NATIVE".equals(type)) {
            builder.adNum(Math.max(slot.getAdCount(), 1));
        }
    }

    /** The request for a slot, or null after reporting 80001 when its ADN id is not a number. */
    public static KsScene scene(MediationAdSlotValueSet slot, MediationAdLoaderImpl loader, String type) {
        long adnId;
        try {
            adnId = Long.parseLong(slot.getADNId());
        } catch (Exception e) {
            loader.notifyAdFailed(80001, "代码位不合法");
            return null;
        }
        KsScene.Builder builder = new KsScene.Builder(adnId);
        configure(builder, slot, type);
        return builder.build();
    }

    /** Sends one ad event (1008 show, 1009 click, 1014 close, 1017 reward) to the host's function. */
    public static void send(Function<SparseArray<Object>, Object> gmAd, int code) {
        if (gmAd != null) {
            SparseArray<Object> map = new SparseArray<>();
            androidx.media3.container.Helpers.putEvent(code, map, -99999987, -99999985, Void.class);
            gmAd.apply(map);
        }
    }
}
