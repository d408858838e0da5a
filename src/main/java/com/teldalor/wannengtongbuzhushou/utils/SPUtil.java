/*
 * Static string and boolean access to one private SharedPreferences file, reached through
 * MyApp.instance, so the application must exist before any call.
 */
package com.teldalor.wannengtongbuzhushou.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.teldalor.wannengtongbuzhushou.MyApp;

/**
 * App-wide key-value store over one SharedPreferences file. A missing string reads as "".
 */
public final class SPUtil {
    private static final String NAME = "wanneng_sp";

    private SPUtil() {
    }

    private static SharedPreferences sp() {
        // Looked up on each access; the platform keeps one instance per file name.
        return MyApp.instance.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String get(String key) {
        return sp().getString(key, "");
    }

    public static void set(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a following get
        // already sees the value.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
