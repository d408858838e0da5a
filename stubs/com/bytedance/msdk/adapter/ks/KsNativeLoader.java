// Stand-in for the mediation host's KS native loader: the host side of one native load.
package com.bytedance.msdk.adapter.ks;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.base.proto.MediationAdLoaderImpl;

import java.util.function.Function;

public class KsNativeLoader extends MediationAdLoaderImpl {
    public KsNativeLoader(Function<SparseArray<Object>, Object> gmBridge) {
        super(gmBridge);
    }
}
