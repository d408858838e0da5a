/*
 * Deferred live-plugin startup: when run, it registers the caller's callback with
 * LivePluginHelper, adds a background-logging flag to the builder if that helper asks for it, then
 * starts initialization through LiveReflectFacade.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.Collections;

class LiveInitRunnable implements Runnable {

    private final ILiveInitCallback liveInitCallback;
    private final ILiveHostContextParam.Builder builder;
    private final Application context;
    private final String appId;
    private final boolean runInLiveProcess;

    public LiveInitRunnable(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder, Application context, String appId, boolean runInLiveProcess) {
        this.liveInitCallback = liveInitCallback;
        this.builder = builder;
        this.context = context;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }

    @Override
    public void run() {
        // Registered before initLiveInPlugin so the callback is already listed when initialization
        // begins.
        LivePluginHelper.addInitListener(liveInitCallback);
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            // Mutates the caller's builder, and must happen before the builder is handed over
            // below.
            builder.addHostInitExtra(Collections.singletonMap("stop_applog_on_background", "1"));
        }
        LiveReflectFacade.initLiveInPlugin(context, appId, builder, runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }
}
