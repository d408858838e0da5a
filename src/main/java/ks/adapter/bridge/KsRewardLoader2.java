package ks.adapter.bridge;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsRewardLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

/**
 * The reward load as AdLoadTask type 3 starts it: the same request as type 7.
 */
public final class KsRewardLoader2 {
    public final KsRewardLoader loader;

    public KsRewardLoader2(KsRewardLoader loader) {
        this.loader = loader;
    }

    public void load(Context context, MediationAdSlotValueSet slot) {
        new KsRewardRequest(loader).load(slot);
    }
}
