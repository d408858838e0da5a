/*
 * Thin wrappers over android.util.Log. debug writes an empty message under the given tag, and a
 * throwable is logged as an error under the fixed GremoreLib tag.
 */
package log;

import android.util.Log;

public class Logger {
    public static void debug(String tag) {
        Log.d(tag, "");
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logThrowable(Throwable throwable) {
        Log.e("GremoreLib", "", throwable);
    }
}
