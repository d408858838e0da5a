package listener.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * One GDT banner in the host's ad-bridge form: 40003 asks its price, 40008 puts it into the
 * container under 50013, 40011 releases it and 40012 asks whether it is released. `reported`
 * makes its load result reach the host loader once.
 */
public final class GromoreAdHolder extends MediationBaseAdBridge {
    public final AdSlotLoader adManager;
    public UnifiedBannerView banner;
    public boolean reported;

    public GromoreAdHolder(AdSlotLoader adManager) {
        super(adManager.bidder.getGMBridge());
        this.adManager = adManager;
    }

    @Override
    public Object applyFunction(int code, SparseArray params) {
        if (code == 40003) {
            return banner != null ? banner.getECPM() : 0;
        } else if (code == 40008 && banner != null && params.get(50013) instanceof ViewGroup) {
            ((ViewGroup) params.get(50013)).addView(banner);
        } else if (code == 40011 && banner != null) {
            banner.destroy();
            banner = null;
        } else if (code == 40012) {
            return banner == null;
        }
        return null;
    }
}
