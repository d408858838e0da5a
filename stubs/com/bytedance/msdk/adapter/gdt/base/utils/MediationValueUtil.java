// Stand-in for the mediation host's GDT adapter base: a typed read of one payload value.
package com.bytedance.msdk.adapter.gdt.base.utils;

public final class MediationValueUtil {

    /** The value when it has the asked type, else the fallback. */
    public static <T> T objectValue(Object value, Class<T> type, T fallback) {
        return type.isInstance(value) ? type.cast(value) : fallback;
    }
}
