// Stand-in helper for the OAID plugin's vendor readers (com.reyun.plugin.oaid.impl), which can't be
// had here: the vendor's id service is replaced by a value in the system's global settings.
package com.reyun.plugin.oaid.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.reyun.plugin.oaid.IGetter;
import com.reyun.plugin.oaid.OAIDException;

import oaid.runner.OaidErrorRunnable;
import oaid.runner.OaidRunnable;

final class VendorOaid {
    private VendorOaid() {
    }

    /**
     * Reads the id under settingKey and hands it, or an error, to the getter on the main thread
     * through the runner of the given type (0 Honor, 1 Huawei).
     */
    static void read(Context context, String settingKey, IGetter getter, int type) {
        String oaid = Settings.Global.getString(context.getContentResolver(), settingKey);
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(oaid)) {
            main.post(new OaidErrorRunnable(getter, new OAIDException("no OAID in " + settingKey), type));
        } else {
            main.post(new OaidRunnable(getter, oaid, type));
        }
    }
}
