package app.policy;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to the main looper.
 */
public abstract class MainHandler {
    /**
     * Runnables posted here run on the main thread, so they may touch views.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
