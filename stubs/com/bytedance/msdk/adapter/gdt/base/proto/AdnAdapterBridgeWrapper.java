// Stand-in for the mediation host's GDT adapter base: turns the host's callback object (a function
// or a bridge) into a function the adapter applies with event payloads.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

public final class AdnAdapterBridgeWrapper {

    public static Function covertToFunction(Object callback) {
        if (callback instanceof Function) {
            return (Function) callback;
        }
        if (callback instanceof Bridge) {
            Bridge bridge = (Bridge) callback;
            return params -> {
                ValueSet valueSet = new ValueSet();
                SparseArray map = (SparseArray) params;
                for (int i = 0; i < map.size(); i++) {
                    valueSet.put(map.keyAt(i), map.valueAt(i));
                }
                Object code = map.get(-99999987);
                return bridge.call(code == null ? 0 : (Integer) code, valueSet, (Class) map.get(-99999985));
            };
        }
        return null;
    }
}
