// Stand-in for the mediation host's KS ad base: the host applies it with a payload whose code is
// under -99999987; mGMAd receives the ad's events.
package com.bytedance.msdk.adapter.ks.base.proto;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

import java.util.function.Function;

public abstract class MediationBaseAdBridge implements Function<SparseArray<Object>, Object> {
    public final MediationAdSlotValueSet slotValueSet;
    public Function<SparseArray<Object>, Object> mGMAd;

    public MediationBaseAdBridge(MediationAdSlotValueSet slot, Function<SparseArray<Object>, Object> gmAd) {
        this.slotValueSet = slot;
        this.mGMAd = gmAd;
    }

    public abstract Object applyFunction(int code, SparseArray<Object> params);

    @Override
    public Object apply(SparseArray<Object> params) {
        Object code = params.get(-99999987);
        return applyFunction(code == null ? 0 : (Integer) code, params);
    }
}
