package listener.adapter;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationAdLoaderImpl;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.HashMap;

import bridge.RewardAdHolder;
import listener.GdtDialogCallback;

/**
 * Loads a GDT reward video for the host's loader.
 */
public final class FileCategory {
    /** Named by AdLoadTask's load step; nothing reads a load back from it, so none is kept. */
    public static final HashMap<String, RewardAdHolder> cache = new HashMap<>();

    public final MediationAdLoaderImpl loader;

    public FileCategory(MediationAdLoaderImpl loader) {
        this.loader = loader;
    }

    public void load(Context context, MediationAdSlotValueSet slot) {
        RewardAdHolder holder = new RewardAdHolder();
        holder.callback = loader.getGMBridge();
        holder.rewardAd = new RewardVideoAD(context, slot.getADNId(), new GdtDialogCallback(holder, 8));
        holder.rewardAd.loadAD();
    }
}
