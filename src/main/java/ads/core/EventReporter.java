package ads.core;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.AdLibHelper;

import config.AuthConfig;
import http.HttpRequest;
import http.RequestConfig;
import log.Logger;

public abstract class EventReporter {

    public static final HashMap commonParams;
    static {
        commonParams = new HashMap<String, String>();
        commonParams.put("pid", "111");
        commonParams.put("type", "1023");
        commonParams.put("device", "android");
    }

    public static void reportEvent(String eventName, HashMap extras) {
        if (!TextUtils.isEmpty(eventName)) {
            try {
                HttpRequest httpRequest = new HttpRequest();
                httpRequest.params.putAll(commonParams);
                httpRequest.params.put("name", eventName);
                for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
                    if (!TextUtils.isEmpty((CharSequence) entry.getKey())) {
                        if (!TextUtils.isEmpty((CharSequence) entry.getValue())) {
                            httpRequest.params.put((String) entry.getKey(), (String) entry.getValue());
                        }
                    }
                }
                RequestConfig requestConfig = new RequestConfig();
                requestConfig.async = true;
                requestConfig.auth = AuthConfig.defaultAuth;
                requestConfig.session = com.baidu.oauth.sdkbqt.auth.c.a().a;
                String address = AdLibHelper.hiddenString("");
                requestConfig.execute(
                        address, httpRequest, null, null, null, 0,
                        new AdjustCallback(true, 0)
                );
            } catch (final Throwable th) {
                Logger.logThrowable(th);
            }
        }
    }
}
