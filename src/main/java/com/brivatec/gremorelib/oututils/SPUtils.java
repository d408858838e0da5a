/*
 * Stores string values in one private shared-preferences file through a lazily built singleton;
 * Utils.init must run first, since building it reads the Application.
 */
package com.brivatec.gremorelib.oututils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values of the ad library kept in the app's shared preferences.
 */
public final class SPUtils {
    private static final String SP_NAME = "gremore_sp";
    private static SPUtils sInstance;
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static synchronized SPUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SPUtils(Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE));
        }
        return sInstance;
    }

    public String getString(String key) {
        // A missing key reads as the empty string.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void put(String key, String value) {
        // apply saves in the background, so a later read already sees the value.
        sp.edit().putString(key, value).apply();
    }
}
