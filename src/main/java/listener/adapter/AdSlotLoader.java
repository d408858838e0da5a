package listener.adapter;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationAdLoaderImpl;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.HashMap;

import listener.GdtDialogCallback;

/**
 * Loads a GDT banner for the host's loader (bidder).
 */
public final class AdSlotLoader {
    /** Named by AdLoadTask's load step; nothing reads a banner back from it, so none is kept. */
    public static final HashMap<String, GromoreAdHolder> cache = new HashMap<>();

    public final MediationAdLoaderImpl bidder;

    public AdSlotLoader(MediationAdLoaderImpl bidder) {
        this.bidder = bidder;
    }

    public void load(Context context, MediationAdSlotValueSet slot) {
        GromoreAdHolder holder = new GromoreAdHolder(this);
        holder.banner = new UnifiedBannerView(context, slot.getADNId(), new GdtDialogCallback(holder, 2));
        holder.banner.loadAD();
    }
}
