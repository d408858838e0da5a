package ks.adapter.bridge;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts, per adapter task class, the load calls that have returned, for the host's load
 * bookkeeping. A count does not mean an ad has arrived.
 */
public final class TaskCompletionTracker {
    public static final Map<String, Integer> completed = new ConcurrentHashMap<>();

    public static void report(Context context, String className) {
        completed.merge(className, 1, Integer::sum);
        Log.d("TaskCompletionTracker", context.getPackageName() + ": " + className + " done on "
                + Thread.currentThread().getName());
    }
}
