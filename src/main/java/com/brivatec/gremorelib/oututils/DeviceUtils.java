package com.brivatec.gremorelib.oututils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

public final class DeviceUtils {
    private static final String KEY_UNIQUE_ID = "unique_device_id";
    private static final String[] SU_DIRS = {"/system/bin/", "/system/xbin/", "/sbin/",
            "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/",
            "/data/local/"};

    private DeviceUtils() {
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * prefix + a UUID, made once (from the Android id where there is one) and kept in SPUtils.
     */
    public static String getUniqueDeviceId(String prefix) {
        String id = SPUtils.getInstance().getString(KEY_UNIQUE_ID);
        if (TextUtils.isEmpty(id)) {
            String androidId = getAndroidID();
            UUID uuid = TextUtils.isEmpty(androidId) ? UUID.randomUUID()
                    : UUID.nameUUIDFromBytes(androidId.getBytes());
            id = uuid.toString().replace("-", "");
            SPUtils.getInstance().put(KEY_UNIQUE_ID, id);
        }
        return prefix + id;
    }

    public static boolean isAdbEnabled() {
        return Settings.Global.getInt(Utils.getApp().getContentResolver(),
                Settings.Global.ADB_ENABLED, 0) > 0;
    }

    public static boolean isDevelopmentSettingsEnabled() {
        return Settings.Global.getInt(Utils.getApp().getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) > 0;
    }

    /**
     * A build signed with test keys, or an su binary in one of the usual places.
     */
    public static boolean isDeviceRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String dir : SU_DIRS) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Build values that the stock emulators and the common desktop emulators report.
     */
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu")
                || Build.HARDWARE.contains("vbox")
                || Build.PRODUCT.contains("sdk_gphone")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }
}
