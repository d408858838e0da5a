// Stand-in for the ad SDK's bridge value set: keyed values the host and an adapter hand each other.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public final class ValueSet {
    public final SparseArray<Object> values = new SparseArray<>();

    public ValueSet put(int key, Object value) {
        values.put(key, value);
        return this;
    }
}
