package bridge;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import mediation.gdt.bridge.AdErrorWrapper;

import java.util.function.Function;

/**
 * State of one GDT native list load: the host's listener gets the loaded ads or the error.
 */
public final class NativeListHolder {
    public Function listener;

    /** Sends 60001 with the wrapped error under 50006 to the holder's listener, if set. */
    public static void notifyLoadFailed(NativeListHolder holder, AdError error) {
        if (holder.listener != null) {
            SparseArray map = new SparseArray();
            map.put(-99999987, 60001);
            map.put(-99999985, null);
            map.put(50006, new AdErrorWrapper(error));
            holder.listener.apply(map);
        }
    }
}
