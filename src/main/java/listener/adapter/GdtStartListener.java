/*
 * Forwards the outcome of GDT SDK startup to the adapter configuration, passing a status code, the
 * start timestamp supplied when the listener was built, and the current time when the callback
 * fires.
 */
package listener.adapter;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtStartListener implements GDTAdSdk.OnStartListener {
    public final GdtAdapterConfiguration configuration;
    public final long startTime;

    public GdtStartListener(GdtAdapterConfiguration configuration, long startTime) {
        this.configuration = configuration;
        this.startTime = startTime;
    }

    @Override
    public final void onStartFailed(Exception e) {
        long now = System.currentTimeMillis();
        // Status 0 marks failure; the exception itself is dropped and not forwarded.
        this.configuration.notifyInitTime(0, this.startTime, now);
    }

    @Override
    public final void onStartSuccess() {
        long now = System.currentTimeMillis();
        // Status 1 marks success, with the same start and end timestamps as the failure path.
        this.configuration.notifyInitTime(1, this.startTime, now);
    }
}
