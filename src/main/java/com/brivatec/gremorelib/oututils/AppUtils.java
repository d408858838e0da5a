package com.brivatec.gremorelib.oututils;

import android.content.pm.PackageManager;
import android.text.TextUtils;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }

    /**
     * The label of this app as the launcher shows it.
     */
    public static String getAppName() {
        PackageManager pm = Utils.getApp().getPackageManager();
        return Utils.getApp().getApplicationInfo().loadLabel(pm).toString();
    }

    public static boolean isAppInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            Utils.getApp().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
