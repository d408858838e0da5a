// Stand-in for the live plugin's facade: the plugin itself is not here, so init checks the app id
// and reports the outcome to the given callback.
package com.bytedance.android.openliveplugin;

import android.app.Application;
import android.text.TextUtils;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

public final class LiveReflectFacade {

    public static void initLiveInPlugin(Application context, String appId, ILiveHostContextParam.Builder builder, boolean runInLiveProcess, ILiveInitCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            callback.onLiveInitFailed("empty app id");
        } else {
            callback.onLiveInitFinish();
        }
    }
}
