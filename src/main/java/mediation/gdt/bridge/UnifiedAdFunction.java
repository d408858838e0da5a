/*
 * Puts either a GDT splash ad or a GDT native unified ad behind the same integer-code bridge, and
 * the constructor used decides which through mode. In mode 1 the object holds a SplashAD passed in
 * with its BidListener and answers price, show, validity, release and bidding codes. In mode 0 it
 * starts without an ad, builds a NativeUnifiedAD on code 40036, and then accepts duration limits,
 * loading and extra user data. A code that belongs to the other mode returns null. Code 40037 only
 * loads once an ad exists, so code 40036 must come first.
 */
package mediation.gdt.bridge;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.AbstractAD;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.managers.setting.GlobalSetting;

import logging.Logger;
import listener.GdtDialogCallback;
import listener.adapter.ThreadSafeGuard;
import listener.adapter.ValueParser;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class UnifiedAdFunction
        extends AdnAdapterBaseFunction implements Bridge {

    /**
     * Set by code 40009 in splash mode and by code 40037 in native mode. Each of these calls
     * replaces the previous function.
     */
    public Function callback;
    /**
     * Fixed by the constructor used: 1 for splash and 0 for native. applyFunction branches on it
     * before it looks at the code.
     */
    public final int mode;
    /**
     * 监听器
     */
    public Object listener;
    /**
     * 广告
     */
    public AbstractAD ad;

    /**
     * In splash mode the ad already exists. The BidListener is kept so that release (40011) can
     * clear its listener field.
     */
    public UnifiedAdFunction(SplashAD ad, BidListener callbackAdapter) {
        this.mode = 1;
        this.ad = ad;
        this.listener = callbackAdapter;
    }

    /**
     * In native mode there is no ad yet. A GdtDialogCallback is created now, with this object as
     * owner and 5 as its second argument, and is later passed to the NativeUnifiedAD constructor.
     */
    public UnifiedAdFunction() {
        this.mode = 0;
        this.listener = new GdtDialogCallback(this, 5);
    }

    @Override
    public final Object applyFunction(int code, SparseArray params, Class returnType) {

        // 处理开屏广告
        if (this.mode == 1)
        {
            // 调用示例：unifiedAD.getECPM()
            if (code == 40003) {
                // -1 is returned when the splash ad is missing, for example after release (40011)
                // has set it to null.
                int ecpm = -1;
                if (this.ad != null) {
                    ecpm = ((SplashAD) this.ad).getECPM();
                }

                Logger.trace();

                return  ecpm;
            }
            // 调用示例：unifiedAD.getECPMLevel()
            else if (code == 40004) {
                String ecpmLevel = "";
                if (this.ad != null) {
                    ecpmLevel = ((SplashAD) this.ad).getECPMLevel();
                }

                Logger.trace();

                return  ecpmLevel;
            }
            // 显示开屏和显示半屏开屏广告
            else if (code == 40008 ||
                    code == 40029) {
                ViewGroup decorView = MediationValueUtil.objectValue(
                        params.get(50013), ViewGroup.class, null);
                // Needs both the ad and a ViewGroup under key 50013. If either is missing, the
                // show request is dropped and nothing is reported.
                if (this.ad != null && decorView != null) {
                    decorView.toString();
                    Logger.trace();

                    // Code 40008 shows the normal splash and code 40029 shows the full-screen
                    // variant, both into the same container.
                    if (code == 40008) {
                        ((SplashAD) this.ad).showAd(decorView);
                    } else {
                        ((SplashAD) this.ad).showFullScreenAd(decorView);
                    }
                }
            }
            // 设置回调
            else if (code == 40009) {
                // 转换
                this.callback = AdnAdapterBridgeWrapper.covertToFunction(
                        MediationValueUtil.objectValue(params.get(50009), Object.class, null));
            }
            // 调用示例：unifiedAD.isValid()
            else if (code == 40010) {
                // Reports false once the ad has been released, without calling into the ad.
                Object valid = false;
                if (this.ad != null) {
                    valid = ((SplashAD) this.ad).isValid();
                }

                Logger.trace();

                return valid;
            }
            // 释放广告
            else if (code == 40011) {
                Logger.trace();
                // Release only drops references. The BidListener's own listener field is cleared
                // before this object lets go of it.
                this.ad = null;
                if (this.listener != null){
                    ((BidListener)listener).listener = null;
                    this.listener = null;
                }
            }
            // 是否已释放
            else if (code == 40012) {
                Object released = false;
                // Released means ad is null. That holds after 40011, and also if the splash
                // constructor received a null ad.
                if (this.ad == null) {
                    released = true;
                }

                Logger.trace();

                return released;
            }
            // 调用示例：unifiedAD.sendWinNotification(ecpm)
            else if (code == 40013) {
                int ecpm = MediationValueUtil.objectValue(
                        params.get(50007), Integer.class, 0);
                Logger.trace();
                if (this.ad != null) {
                    ((SplashAD) this.ad).sendWinNotification(ecpm);
                }
            }
            // 调用示例：unifiedAD.sendLossNotification(lossInfo)
            else if (code == 40014) {
                // 取出Map
                Map lossInfo = MediationValueUtil.objectValue(params.get(50010), Map.class, null);
                Objects.toString(lossInfo);
                Logger.trace();
                if (lossInfo != null) {
                    if (this.ad != null) {
                        // 取出第1个参数
                        // Same rule as the express bridge: price 0, and a report only for a
                        // positive reason.
                        int reason = ValueParser.parseLoseReason(lossInfo.get("bidding_lose_reason"));
                        if (reason > 0) {
                            ((SplashAD) this.ad).sendLossNotification(0, reason, null);
                        }
                    }
                }
            }
            // 调用示例：unifiedAD.getExtraInfo()
            else if (code == 40015) {
                Object extraInfo = null;
                if (this.ad != null) {
                    // Returns whatever the splash ad reports, or null after release.
                    extraInfo = ((SplashAD) this.ad).getExtraInfo();
                }

                Objects.toString(extraInfo);
                Logger.trace();

                return extraInfo;
            }
        }
        // 处理原生广告
        else
        {
            /*
             * 创建原生广告
             */
            // 调用示例：new NativeUnifiedAD(context, appId, nativeUnifiedADListener);
            if (code == 40036) {
                // Reads the app id from key 50000 and the Context from key 10000, and passes both
                // to the constructor as they are.
                String appId = MediationValueUtil.objectValue(params.get(50000), String.class, null);
                Context context = MediationValueUtil.objectValue(params.get(10000), Context.class, null);
                Objects.toString(context);
                Logger.trace();
                // Each 40036 call builds a new NativeUnifiedAD and replaces any earlier one. The
                // cast requires the listener from the no-argument constructor to be a
                // NativeADUnifiedListener.
                this.ad = new NativeUnifiedAD(context, appId, (NativeADUnifiedListener) this.listener);
                // The guard runs only after the ad is constructed, and only when the current
                // thread is not the one named gm_t_main.
                if (!Thread.currentThread().getName().equals("gm_t_main")) {
                    ThreadSafeGuard.checkCallingThread(context, UnifiedAdFunction.class.getName());
                }
            }
            // 调用示例：unifiedAD.setMaxVideoDuration()
            else if (code == 40019) {
                Map map = MediationValueUtil.objectValue(params.get(50010), Map.class, null);
                Objects.toString(map);
                Logger.trace();
                if (map != null) {
                    Object value = map.get("key_gdt_max_video_duration");
                    // Only an Integer above zero is applied. For example, 30 is passed on as
                    // setMaxVideoDuration(30), while 0, a negative value or a Long is ignored.
                    if (value instanceof Integer) {
                        int max = (int) value;
                        if (max > 0) {
                            if (this.ad != null) {
                                ((NativeUnifiedAD) this.ad).setMaxVideoDuration(max);
                            }
                        }
                    }
                }
            }
            // 调用示例：unifiedAD.setMinVideoDuration()
            else if (code == 40020) {
                Map map = MediationValueUtil.objectValue(params.get(50010), Map.class, null);
                Objects.toString(map);
                Logger.trace();
                if (map != null) {
                    Object value = map.get("key_gdt_min_video_duration");
                    // Same rule as the maximum: only a positive Integer under
                    // key_gdt_min_video_duration reaches setMinVideoDuration.
                    if (value instanceof Integer) {
                        int min = (int) value;
                        if (min > 0) {
                            if (this.ad != null) {
                                ((NativeUnifiedAD) this.ad).setMinVideoDuration(min);
                            }
                        }
                    }
                }
            }
            // 调用示例：unifiedAD.loadData()
            else if (code == 40037) {
                // 适配器参数
                Object extraParams = params.get(10004);
                extraParams = MediationValueUtil.objectValue(extraParams, Object.class, null);

                // Key 10013 gives the count passed to loadData, with 0 as the fallback.
                int count = MediationValueUtil.objectValue(
                        params.get(10013), Integer.class, 0);

                Objects.toString(extraParams);
                Logger.trace();

                if (this.ad != null) {
                    // The callback is replaced only when the ad exists. A load sent before 40036
                    // therefore keeps the old callback and loads nothing.
                    this.callback = AdnAdapterBridgeWrapper.covertToFunction(extraParams);

                    // 加载
                    ((NativeUnifiedAD) this.ad).loadData(count);

                }
            }
            // 调用示例：GlobalSetting.setExtraUserData(extraUserData);
            else if (code == 40025) {

                //取出Map
                // Unchecked cast, so entries are assumed to be strings. The setter is static, so
                // it does not depend on this instance's ad and works even before 40036.
                Map<String, String> extraUserData = MediationValueUtil.objectValue(params.get(50010), Map.class, null);

                Objects.toString(extraUserData);
                Logger.trace();
                if (extraUserData != null) {
                    GlobalSetting.setExtraUserData(extraUserData);
                }
            }
        }

        // Splash codes sent in native mode, native codes sent in splash mode, and unknown codes
        // all return null.
        return null;
    }

    @Override
    public Object call(int code, ValueSet valueSet, Class returnType) {
        // Both cases convert the ValueSet and delegate in the same way, because mode is checked
        // again inside applyFunction.
        switch (this.mode)
        {
            case 1:
                return applyFunction(code, AdnAdapterValueSetBuilder.converToSparseArray(valueSet),
                        returnType);
            default:
                return applyFunction(code, AdnAdapterValueSetBuilder.converToSparseArray(valueSet),
                        returnType);
        }
    }

    @Override
    public ValueSet values() {
        // Neither accessor exposes values from this bridge. Both return null.
        return null;
    }

    @Override
    public SparseArray get() {
        return null;
    }
}
