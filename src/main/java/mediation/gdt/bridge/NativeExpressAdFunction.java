/*
 * Exposes a GDT express native ad view to the mediation layer through integer function codes, and
 * applyFunction maps each code to one call on the view or its bound data. call() converts the
 * incoming ValueSet to a SparseArray and delegates, so both entry points behave the same. When the
 * view or its bound AdData is missing, getters return fixed defaults (0, empty string, 4 or null)
 * and commands do nothing. Code 40011 marks the object destroyed before it destroys the view, and
 * code 40012 reads that mark back.
 */
package mediation.gdt.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;

import logging.Logger;
import listener.GdtDialogCallback;
import listener.adapter.ValueParser;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class NativeExpressAdFunction
        extends AdnAdapterBaseFunction implements Bridge {

    /**
     * This field is assigned from outside this class. Every branch that calls into it checks for
     * null first, so codes sent before it is set return the defaults.
     */
    public NativeExpressADView expressView;
    public Function callback;
    /**
     * The field is volatile, so a destroy done on one thread is seen by a later 40012 query on
     * another. It is only ever set to true and is never reset.
     */
    public volatile boolean destroyed;

    @Override
    public final Object applyFunction(int code, SparseArray params, Class returnType) {
        // 调用示例：expressView.getECPM()
        if (code == 40003) {
            // With no view or no bound data the caller gets 0, which looks the same as a real
            // price of zero.
            int ecpm = 0;
            if (expressView != null) {
                AdData adData = expressView.getBoundData();
                if (adData != null) {
                    ecpm = adData.getECPM();
                }
            }
            Logger.trace();
            return ecpm;
        }
        // 调用示例：expressView.getECPMLevel()
        else if (code == 40004) {
            String ecpmLevel = "";
            if (expressView != null) {
                AdData adData = expressView.getBoundData();
                if (adData != null) {
                    ecpmLevel = adData.getECPMLevel();
                }
            }
            Logger.trace();
            return ecpmLevel;
        }
        // 调用示例：boolean isVideo = expressView.getAdPatternType() == AdPatternType.NATIVE_VIDEO;
        else if (code == 40021) {
            // The value 4 is only a fallback returned when no bound data exists. It is not read
            // from the ad.
            int patternType = 4;
            if (expressView != null) {
                AdData adData = expressView.getBoundData();
                if (adData != null) {
                    patternType = adData.getAdPatternType();
                }
            }
            Logger.trace();
            return patternType;
        }
        // 调用示例：expressView.setMediaListener(listener)
        else if (code == 40022) {
            Logger.trace();
            if (expressView != null) {
                // A new GdtDialogCallback is built on every call, with this function as its owner
                // and 4 as its second argument.
                expressView.setMediaListener(new GdtDialogCallback(this, 4));
            }
        }
        // 调用示例：expressView.getBoundData().getTitle()
        else if (code == 40032) {
            String title = "";
            if (expressView != null) {
                AdData adData = expressView.getBoundData();
                if (adData != null) {
                    title = adData.getTitle();
                }
            }
            Logger.trace();
            return title;
        }
        // 调用示例：expressView.getBoundData().getDesc()
        else if (code == 40033) {
            String desc = "";
            if (expressView != null) {
                AdData adData = expressView.getBoundData();
                if (adData != null) {
                    desc = adData.getDesc();
                }
            }
            Logger.trace();
            return desc;
        }
        // 调用示例：expressView.render()
        else if (code == 40034) {
            Logger.trace();
            if (expressView != null) {
                expressView.render();
            }
        }
        //  调用示例：expressView.setBidECPM(ecpm)
        else if (code == 40007) {
            if (expressView != null) {
                // Reads key 50007 as an Integer, with 0 given as the fallback. The view is checked
                // first, so nothing is read when it is missing.
                int ecpm = MediationValueUtil.objectValue(params.get(50007), Integer.class, 0);
                Logger.trace();
                expressView.setBidECPM(ecpm);
            }
        }
        // 返回 expressView
        else if (code == 40035) {
            Object view = expressView;
            Objects.toString(view);
            Logger.trace();
            return view;
        }
        // 调用示例：expressView.destroy()
        else if (code == 40011) {
            Logger.trace();
            // The flag is set before the null check, so 40012 reports destroyed even if no view
            // was ever attached.
            destroyed = true;
            if (expressView != null) {
                expressView.destroy();
            }
        }
        // 是否已销毁
        else if (code == 40012) {
            // The flag is boxed to Object so it can go back through the generic return type.
            Object isDestroyed = destroyed;
            Logger.trace();
            return isDestroyed;
        }
        // 调用示例：expressView.sendWinNotification(ecpm)
        else if (code == 40013) {
            int ecpm = MediationValueUtil.objectValue(
                    params.get(50007), Integer.class, 0);
            Logger.trace();
            if (expressView != null) {
                expressView.sendWinNotification(ecpm);
            }
        }
        // 调用示例：expressView.sendLossNotification(lossInfo)
        else if (code == 40014) {
            // 取出Map
            // Key 50010 carries a map. Only its "bidding_lose_reason" entry is read.
            Map lossInfo = MediationValueUtil.objectValue(params.get(50010), Map.class, null);
            Objects.toString(lossInfo);
            Logger.trace();
            if (lossInfo != null) {
                if (expressView != null) {
                    int ecpm = 0;

                    // 取出第1个参数
                    int reason = ValueParser.parseLoseReason(lossInfo.get("bidding_lose_reason"));
                    // A parsed reason of zero or less sends nothing, so the view only hears of a
                    // loss when the reason is positive.
                    if (reason > 0) {
                        expressView.sendLossNotification(ecpm, reason, null);
                    }
                }
            }
        }
        // 设置回调
        else if (code == 40009) {
            // Replaces any callback stored earlier, and returns null.
            // 转换
            callback = AdnAdapterBridgeWrapper.covertToFunction(
                    MediationValueUtil.objectValue(params.get(50009), Object.class, null));
        }
        // 调用示例：expressView.getExtraInfo()
        else if (code == 40015) {
            Object extraInfo = null;
            if (expressView != null) {
                // Returns whatever the view reports, or null when there is no view.
                extraInfo = expressView.getExtraInfo();
            }

            Objects.toString(extraInfo);
            Logger.trace();

            return extraInfo;
        }
        // Command codes and unknown codes all end up here and return null.
        return null;
    }

    @Override
    public Object call(int code, ValueSet valueSet, Class returnType) {
        // Converts the ValueSet to the SparseArray form that applyFunction reads, so the same key
        // numbers apply on both paths.
        return applyFunction(code, AdnAdapterValueSetBuilder.converToSparseArray(valueSet),
                returnType);
    }

    @Override
    public ValueSet values() {
        // This bridge exposes no values of its own. Both accessors return null.
        return null;
    }

    @Override
    public SparseArray get() {
        return null;
    }

}
