// Stand-in for the mediation host's GDT adapter configuration: it keeps the SDK start result the
// adapter reports (1 started, 0 failed, -1 not yet) with its start and end times.
package com.bytedance.msdk.adapter.gdt;

public class GdtAdapterConfiguration {
    public volatile int initResult = -1;
    public volatile long initStart, initEnd;

    public void notifyInitTime(int result, long start, long end) {
        initStart = start;
        initEnd = end;
        initResult = result;
    }
}
