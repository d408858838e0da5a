package androidx.media3.container;

import android.util.SparseArray;

import java.io.File;

/**
 * Small helpers of the mediation adapter and the file server.
 */
public final class Helpers {

    /**
     * Fills an event payload for the bridge: the event code under codeKey, the return type under
     * typeKey.
     */
    public static void putEvent(int code, SparseArray map, int codeKey, int typeKey, Class type) {
        map.put(codeKey, code);
        map.put(typeKey, type);
    }

    /** Whether the file at path is there (FileController serves only files that still exist). */
    public static boolean fileExists(String path) {
        return new File(path).exists();
    }
}
