// Stand-in for the GDT ad SDK's entry: start succeeds once an app id is set; the open-or-install
// dialog has no screen here, so it reports itself shown (1) with its open button pressed (1).
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

public final class GDTAdSdk {
    private static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static final class Manager {
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            listener.onButtonClick(1);
            return 1;
        }
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        if (appId == null || appId.isEmpty()) {
            listener.onStartFailed(new IllegalStateException("appId is empty"));
        } else {
            listener.onStartSuccess();
        }
    }

    public static Manager getGDTAdManger() {
        return new Manager();
    }
}
