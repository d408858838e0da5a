// Stand-in for the mediation host's KS loader base: the host's event function for one load and the
// load result turned into events (60000 with the ad under 50005, 60001 with the error code under
// 50006 and the message under 50016).
package com.bytedance.msdk.adapter.ks.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationAdLoaderImpl {
    private final Function<SparseArray<Object>, Object> gmBridge;

    public MediationAdLoaderImpl(Function<SparseArray<Object>, Object> gmBridge) {
        this.gmBridge = gmBridge;
    }

    public Function<SparseArray<Object>, Object> getGMBridge() {
        return gmBridge;
    }

    public void notifyAdSuccess(MediationBaseAdBridge ad, Function<SparseArray<Object>, Object> gmAd) {
        SparseArray<Object> map = new SparseArray<>();
        map.put(-99999987, 60000);
        map.put(50005, ad);
        gmAd.apply(map);
    }

    public void notifyAdFailed(int code, String message) {
        SparseArray<Object> map = new SparseArray<>();
        map.put(-99999987, 60001);
        map.put(50006, code);
        map.put(50016, message);
        gmBridge.apply(map);
    }
}
