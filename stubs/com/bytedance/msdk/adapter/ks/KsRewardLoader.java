// Stand-in for the mediation host's KS reward loader: the host side of one reward load.
package com.bytedance.msdk.adapter.ks;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.base.proto.MediationAdLoaderImpl;

import java.util.function.Function;

public class KsRewardLoader extends MediationAdLoaderImpl {
    public KsRewardLoader(Function<SparseArray<Object>, Object> gmBridge) {
        super(gmBridge);
    }
}
