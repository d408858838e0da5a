package listener.adapter;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.function.Function;

/**
 * A GDT native ad in the host's ad-bridge form: its exposure and click reach mGMAd through the
 * base's notifyOnShowAd / notifyOnClickAd.
 */
public class NotifyHolder extends MediationBaseAdBridge {
    public NotifyHolder(Function gmAd) {
        super(gmAd);
    }
}
