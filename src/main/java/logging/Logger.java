package logging;

import android.util.Log;

import java.util.Arrays;

public class Logger {
    /** Marks a pass through a callback; nothing is printed. */
    public static void trace() {
    }

    public static void log(String tag, Object... messages) {
        Log.d(tag, Arrays.toString(messages));
    }

    public static void logException(Throwable throwable) {
        Log.e("GremoreLib", "", throwable);
    }
}
