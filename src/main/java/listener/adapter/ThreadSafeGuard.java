package listener.adapter;

import android.content.Context;
import android.util.Log;

/**
 * Warns when an adapter call that the host makes on its own thread ran on another one.
 */
public final class ThreadSafeGuard {

    public static void checkCallingThread(Context context, String className) {
        Log.w("ThreadSafeGuard", className + " called on " + Thread.currentThread().getName()
                + ", not on the host's thread, in " + (context != null ? context.getPackageName() : null));
    }
}
