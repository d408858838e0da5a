package bridge;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.media3.container.Helpers;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * A loaded GDT banner (type 1, a UnifiedBannerView) or interstitial (type 2, a
 * UnifiedInterstitialAD) as the host sees it: 40009 sets its callback `ad` (50009), 40003 asks its
 * price, 40008 shows it (a banner into the container under 50013). Its events go to `ad` as 60004
 * click, 60006 open, 60009 exposure and 60011 close.
 */
public final class AdEvents extends AdnAdapterBaseFunction implements Bridge {
    public final Object target;
    public final int type;
    public Function ad;

    public AdEvents(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    public void click() {
        send(ad, 60004);
    }

    public void open() {
        send(ad, 60006);
    }

    public void exposure() {
        send(ad, 60009);
    }

    public void close() {
        send(ad, 60011);
    }

    /** Sends the event code to a GDT ad's host callback, if it has one yet. */
    public static void send(Function callback, int code) {
        if (callback != null) {
            SparseArray map = new SparseArray();
            Helpers.putEvent(code, map, -99999987, -99999985, Void.class);
            callback.apply(map);
        }
    }

    @Override
    public Object applyFunction(int code, SparseArray params, Class returnType) {
        if (code == 40009) {
            ad = AdnAdapterBridgeWrapper.covertToFunction(
                    MediationValueUtil.objectValue(params.get(50009), Object.class, null));
        } else if (code == 40003) {
            return type == 1 ? ((UnifiedBannerView) target).getECPM() : ((UnifiedInterstitialAD) target).getECPM();
        } else if (code == 40008) {
            if (type == 2) {
                ((UnifiedInterstitialAD) target).show();
            } else {
                ViewGroup container = MediationValueUtil.objectValue(params.get(50013), ViewGroup.class, null);
                if (container != null) {
                    container.addView((UnifiedBannerView) target);
                }
            }
        }
        return null;
    }

    @Override
    public Object call(int code, ValueSet valueSet, Class returnType) {
        return applyFunction(code, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), returnType);
    }

    @Override
    public ValueSet values() {
        return null;
    }

    @Override
    public SparseArray get() {
        return null;
    }
}
