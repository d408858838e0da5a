/*
 * Checks that LivePluginHelper.initLive, with stopping the app log on background switched on,
 * writes "1" under stop_applog_on_background into the builder's host extras and has reported
 * success through the callback by the time it returns.
 */
package com.bytedance.android.openliveplugin;

import static org.junit.Assert.assertEquals;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveInitRunnableTest {

    @Test
    public void startAddsStopExtraAndReportsToTheRegisteredListener() {
        // Each callback appends its own word, so the text "finish" alone shows that the success
        // callback ran once and the failure callback never ran.
        StringBuilder events = new StringBuilder();
        ILiveInitCallback callback = new ILiveInitCallback() {
            @Override
            public void onLiveInitFinish() {
                events.append("finish");
            }

            @Override
            public void onLiveInitFailed(String message) {
                events.append("failed");
            }
        };
        ILiveHostContextParam.Builder builder = new ILiveHostContextParam.Builder();
        LivePluginHelper.setStopAppLogOnEnterBackground(true);

        LivePluginHelper.initLive(RuntimeEnvironment.getApplication(), "1000", builder, callback, false);

        assertEquals("1", builder.hostInitExtra.get("stop_applog_on_background"));
        assertEquals("finish", events.toString());
    }
}
