package com.brivatec.gremorelib.outmanager;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import utils.Logger;

public class OutCommProcessor {
    /**
     * The name of the Wi-Fi network the phone is on, without quotes; empty when unknown.
     */
    public static String getSsid() {
        if (Logger.appContext == null) return "";
        WifiManager wifi = (WifiManager) Logger.appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || ssid.equals(WifiManager.UNKNOWN_SSID)) return "";
        return ssid.replace("\"", "");
    }
}
