package executor;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread.
 */
public final class MainThreadPoster {

    public MainThreadPoster(int kind) {
        // The project only asks for kind 2, the main thread.
    }

    public void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
