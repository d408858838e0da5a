package ads.core;

import android.app.Activity;
import android.view.ViewGroup;

import com.byazt.my.AdEventTracker;
import com.byazt.ui.ActivityHelper;
import com.byazt.splash.SplashListener;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.google.common.collect.AdShowHelper;
import com.brivatec.gremorelib.IShowListener;

import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import log.Logger;

public class SplashAdController implements SplashListener, TTAdNative.CSJSplashAdListener {
    public Object listener;
    public Object container;
    public Object activity;

    // mode 1 holds a list, mode 2 leaves the fields empty, any other mode sets up the cipher parameters
    public SplashAdController(int mode) {
        if (mode != 1) {
            if (mode != 2) {
                this.listener = "AES";
                this.container = "";
                this.activity = "UTF-8";
                return;
            }
            return;
        }
        this.listener = new ArrayList<>();
    }

    public SplashAdController(Object activity, Object container, Object listener) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
    }

    public SplashAdController() {
    }

    public final byte[] encryptAes(String text, String key, String iv) throws Exception {
        if (text == null || text.length() == 0) {
            throw new Exception("Empty string");
        }
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes((String) this.activity));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), (String) this.listener);
            Cipher cipher = Cipher.getInstance((String) this.container);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            // pad with spaces up to the next multiple of the 16-byte block size
            int padding = 16 - (text.getBytes().length) % 16;
            for (int i = 0; i < padding; i++) {
                text = text + " ";
            }
            return cipher.doFinal(text.getBytes());
        } catch (NoSuchAlgorithmException e) {
            Logger.logError("oauth_", e.toString());
            return null;
        }
    }

    @Override
    public void onSplashLoadFail(CSJAdError cSJAdError) {
        AdShowHelper.splashLoading = false;
        IShowListener iShowListener = (IShowListener) this.listener;
        if (iShowListener != null) {
            iShowListener.onAdLoadEnd(false);
        }
        cSJAdError.getMsg();
        Logger.debug("jdoetest");
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd cSJSplashAd) {
        AdShowHelper.splashLoading = false;
        AdShowHelper.splashAd = cSJSplashAd;
        Activity activity = (Activity) this.activity;
        if (activity != null && !activity.isDestroyed()) {
            AdShowHelper.showSplashAd((ViewGroup) this.container, (IShowListener) this.listener);
        }
        IShowListener iShowListener = (IShowListener) this.listener;
        if (iShowListener != null) {
            iShowListener.onAdLoadEnd(true);
        }
        Logger.debug("jdoetest");
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd cSJSplashAd, CSJAdError cSJAdError) {
        cSJAdError.getCode();
        cSJAdError.getMsg();
        Logger.debug("SplashShower");
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd cSJSplashAd) {
    }

    @Override
    public void onResult(String result) {
        AdEventTracker.report((String) activity, result);
        ActivityHelper.handle(((WeakReference<Activity>) container).get());
    }

    @Override
    public void onResult() {
        AdEventTracker.report((String) activity);
        ActivityHelper.handle(((WeakReference<Activity>) container).get());
    }
}
