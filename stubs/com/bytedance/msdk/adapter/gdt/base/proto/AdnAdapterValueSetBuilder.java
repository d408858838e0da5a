// Stand-in for the mediation host's GDT adapter base: a value set as the SparseArray the adapter reads.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class AdnAdapterValueSetBuilder {

    public static SparseArray converToSparseArray(ValueSet valueSet) {
        return valueSet == null ? new SparseArray() : valueSet.values.clone();
    }
}
