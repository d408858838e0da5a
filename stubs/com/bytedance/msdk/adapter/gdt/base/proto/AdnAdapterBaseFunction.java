// Stand-in for the mediation host's GDT adapter base: an ad function the host applies with a
// payload whose code is under -99999987 and whose return type is under -99999985.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public abstract class AdnAdapterBaseFunction implements Function<SparseArray, Object> {

    public abstract Object applyFunction(int code, SparseArray params, Class returnType);

    public abstract SparseArray get();

    @Override
    public Object apply(SparseArray params) {
        Object code = params.get(-99999987);
        return applyFunction(code == null ? 0 : (Integer) code, params, (Class) params.get(-99999985));
    }
}
