package util;

import java.util.Collections;
import java.util.Map;

/** An immutable map of one entry (the form of Java 9's Map.of(key, value)). */
public final class SingleEntryMap {
    public static <K, V> Map<K, V> of(K key, V value) {
        return Collections.singletonMap(key, value);
    }
}
