package listener.adapter;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Starts the GDT SDK with the host's init config. The one instance keeps that config, whose init
 * callback gets the open-or-install dialog's button clicks.
 */
public final class GdtSdkInitializer {
    public static final GdtSdkInitializer instance = new GdtSdkInitializer();

    public volatile MediationInitConfig config;

    public static void initialize(Context context, GdtAdapterConfiguration configuration, MediationInitConfig config) {
        instance.config = config;
        long startTime = System.currentTimeMillis();
        GDTAdSdk.initWithoutStart(context, config.getAppId());
        GDTAdSdk.start(new GdtStartListener(configuration, startTime));
    }
}
