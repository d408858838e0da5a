// Stand-in for the live plugin's host helper: it keeps the init listeners and the host's
// stop-on-background choice, and starts the plugin through LiveInitRunnable.
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.ArrayList;
import java.util.List;

public final class LivePluginHelper {
    private static final List<ILiveInitCallback> listeners = new ArrayList<>();
    private static boolean stopAppLogOnEnterBackground;

    public static void initLive(Application context, String appId, ILiveHostContextParam.Builder builder, ILiveInitCallback callback, boolean runInLiveProcess) {
        new LiveInitRunnable(callback, builder, context, appId, runInLiveProcess).run();
    }

    public static void addInitListener(ILiveInitCallback listener) {
        listeners.add(listener);
    }

    public static boolean getStopAppLogOnEnterBackground() {
        return stopAppLogOnEnterBackground;
    }

    public static void setStopAppLogOnEnterBackground(boolean stop) {
        stopAppLogOnEnterBackground = stop;
    }

    /** Hands the plugin's init result on to every registered listener. */
    public enum LiveInitCallback implements ILiveInitCallback {
        INSTANCE;

        @Override
        public void onLiveInitFinish() {
            for (ILiveInitCallback listener : listeners) {
                listener.onLiveInitFinish();
            }
        }

        @Override
        public void onLiveInitFailed(String message) {
            for (ILiveInitCallback listener : listeners) {
                listener.onLiveInitFailed(message);
            }
        }
    }
}
