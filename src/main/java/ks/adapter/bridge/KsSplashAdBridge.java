package ks.adapter.bridge;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * A loaded KS splash ad as the host sees it: 40003 asks its price, 40008 shows it in the container
 * under 50013, 40010 asks its state (2 ready, 4 not). Its events go to the host as 1008 show,
 * 1009 click and 1014 close.
 */
public final class KsSplashAdBridge extends MediationBaseAdBridge
        implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public KsSplashScreenAd splashScreenAd;

    public KsSplashAdBridge(MediationAdSlotValueSet slot, Function<SparseArray<Object>, Object> gmAd) {
        super(slot, gmAd);
    }

    /** The state as SplashStatusTask branch 0 reads it, read on the main thread; 4 if that fails. */
    public Object queryStatus() {
        FutureTask<Object> task = new FutureTask<>(new SplashStatusTask(this, 0));
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
        try {
            return task.get(1, TimeUnit.SECONDS);
        } catch (Exception e) {
            return 4;
        }
    }

    @Override
    public Object applyFunction(int code, SparseArray<Object> params) {
        if (code == 40003) {
            return splashScreenAd != null ? splashScreenAd.getECPM() : 0;
        } else if (code == 40008 && splashScreenAd != null && params.get(50013) instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) params.get(50013);
            container.addView(splashScreenAd.getView(container.getContext(), this));
        } else if (code == 40010) {
            return new SplashStatusTask(this, 1).call();
        }
        return null;
    }

    @Override
    public void onAdShowStart() {
        KsSceneConfigurer.send(mGMAd, 1008);
    }

    @Override
    public void onAdClicked() {
        KsSceneConfigurer.send(mGMAd, 1009);
    }

    @Override
    public void onAdShowEnd() {
        KsSceneConfigurer.send(mGMAd, 1014);
    }
}
