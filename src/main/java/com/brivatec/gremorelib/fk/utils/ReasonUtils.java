/*
 * Gathers device identifiers and environment checks for risk reporting, mostly by passing calls on
 * to DeviceUtils, NetworkUtils, PhoneUtils and ScreenUtils. fillRisk combines the checks into one
 * 0 or 1 flag each on an FkBean. The SolarEngine distinct id and the Android ID are cached in
 * SPUtils under se_did and m_android_id so later calls reuse them. Charging detection needs
 * registerBatteryChangeListener to run first, because the static batteryReceiver is shared by
 * register, unregister and isCharging.
 */
package com.brivatec.gremorelib.fk.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.common.collect.AdShowHelper;
import com.reyun.solar.engine.SolarEngineManager;
import com.brivatec.gremorelib.fk.bean.FkBean;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.oututils.AppUtils;
import com.brivatec.gremorelib.oututils.DeviceUtils;
import com.brivatec.gremorelib.oututils.NetworkUtils;
import com.brivatec.gremorelib.oututils.PhoneUtils;
import com.brivatec.gremorelib.oututils.SPUtils;
import com.brivatec.gremorelib.oututils.ScreenUtils;
import com.brivatec.gremorelib.oututils.Utils;

import battery.BatteryReceiver;
import logging.Logger;

public class ReasonUtils {
    /**
     * Null until registerBatteryChangeListener runs and again after unregister; isCharging reports
     * false while it is null.
     */
    public static BatteryReceiver batteryReceiver;

    /**
     * 获取did
     */
    public static String getDid() {
        return getSeDid();
    }
    public static String getSeDid(){
        // A cached value wins, and SolarEngine is asked only when nothing is stored. An empty
        // distinct id is not cached, so the lookup repeats on the next call.
        String did =  SPUtils.getInstance().getString("se_did", "");
        if(TextUtils.isEmpty(did)){
            String distinctId = SolarEngineManager.getInstance().getDistinctId();
            if(!TextUtils.isEmpty(distinctId)){
                SPUtils.getInstance().put("se_did",distinctId);
                did = distinctId;
            }
        }
        Logger.log("devtag33");
        return did;
    }
    public static String getLastSaveDid(){
        // Reads only the cache and never asks SolarEngine.
        return SPUtils.getInstance().getString("se_did");
    }

    public static String getDid(String separator){
        String did = getSeDid();
        if(TextUtils.isEmpty(did)){
            return "";
        }
        // An empty did gives an empty string rather than a bare package name. Otherwise the
        // package name is prefixed to AdShowHelper.joinDid's result.
        return AppUtils.getAppPackageName()+ AdShowHelper.joinDid(did,separator);
    }
    public static String getLastSaveDid(String separator){
        // Same as getDid(separator) but without the SolarEngine fallback.
        String did = SPUtils.getInstance().getString("se_did");
        if(TextUtils.isEmpty(did)){
            return "";
        }
        return AppUtils.getAppPackageName()+ AdShowHelper.joinDid(did,separator);
    }
    /**
     * 获取设备AndroidID
     */
    public static String getAndroidId() {
        String result;

        //缓存
        String androidId = SPUtils.getInstance().getString("m_android_id");
        // An empty value from DeviceUtils is still written to the cache, but this isEmpty check
        // makes the next call fetch it again.
        if (!TextUtils.isEmpty(androidId)) {
            result = androidId;
        } else {
            androidId = DeviceUtils.getAndroidID();
            result = androidId;
            SPUtils.getInstance().put("m_android_id", result);
        }
        return result;
    }

    /**
     * 获取设备IMEI
     */
    public static String getImei() {
        // Without READ_PHONE_STATE the method returns an empty string and never calls PhoneUtils.
        if (ContextCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        return PhoneUtils.getIMEI();
    }

    /**
     * 获取设备UUID
     */
    public static String getUUId() {
        return DeviceUtils.getUniqueDeviceId("uuid");
    }

    /**
     * 未绑定SIM卡
     */
    public static boolean isNoSim() {
        TelephonyManager telephonyManager = (TelephonyManager)
                Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);

        // An unknown SIM state counts the same as an absent card, so a device whose SIM has not
        // been read yet is reported as having no SIM.
        if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT
                || telephonyManager.getSimState() == TelephonyManager.SIM_STATE_UNKNOWN) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 开启VPN
     */
    public static boolean isVpn() {
        return NetworkUtils.isVpnNet();
    }

    /**
     * 开启WiFi代理
     */
    public static boolean isWifiProxy() {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");

        int proxyPort = 0;
        // Integer.parseInt throws NumberFormatException if the port property is not numeric.
        if (!TextUtils.isEmpty(portStr)) proxyPort = Integer.parseInt(portStr);
        // Needs both a host and a non-zero port. For example, a host with port 8080 returns true,
        // and a host with no port returns false.
        if ((TextUtils.isEmpty(proxyAddress)) || (proxyPort == 0)) return false;
        return true;
    }

    /**
     * 充电
     */
    public static boolean isCharging() {
        if (null != batteryReceiver) {
            // 尚未收到电池广播时直接查询BatteryManager
            if (!BatteryReceiver.received) {
                BatteryManager batteryManager = (BatteryManager) Utils.
                        getApp().getSystemService(Context.BATTERY_SERVICE);
                if (null != batteryManager) {
                    int working = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
                    int status = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS);
                    // Returns false only when all three comparisons miss; status CHARGING or FULL
                    // alone is enough for true.
                    if (status != BatteryManager.BATTERY_STATUS_CHARGING &&
                            status != BatteryManager.BATTERY_STATUS_FULL &&
                            working != BatteryManager.BATTERY_STATUS_CHARGING) {
                        return false;
                    } else {
                        return true;
                    }

                } else {
                    return false;
                }
            } else {
                // Once a broadcast has arrived, the receiver's own charging field decides.
                if (batteryReceiver.charging) {
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    public static void registerBatteryChangeListener(Context context) {
        // Repeated calls register the receiver only once.
        if (null == batteryReceiver) {
            batteryReceiver = new BatteryReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            context.registerReceiver(batteryReceiver, intentFilter);
        }
    }

    public static void unRegisterBatteryChangeListener(Context context) {
        if (null != batteryReceiver) {
            // Clearing the field lets a later register create a fresh receiver, and makes
            // isCharging return false until then.
            context.unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
    }
    /**
     * 是否模拟器
     */
    public static boolean isEmulator() {
        return DeviceUtils.isEmulator();
    }

    /**
     * 是否开开发者模式
     */
    public static boolean isDevelopSet() {
        // True if either adb or developer options are enabled.
        return DeviceUtils.isAdbEnabled()||DeviceUtils.isDevelopmentSettingsEnabled();
    }

    /**
     * 是否百青藤包
     */
    public static boolean isBaidu(){
        String channel = StepProcessor.getChannel();
        // toLowerCase makes the match case-insensitive, so Baidu and BAIDU both match, but a null
        // channel throws. The other channel checks below follow the same pattern.
        return channel.toLowerCase().equals("baidu");
    }
    /**
     * 是否gremore包
     */
    public static boolean isGMore(){
        String channel = StepProcessor.getChannel();
        return channel.toLowerCase().equals("gremore");
    }
    /**
     * 是否巨量引擎包
     */
    public static boolean isJuliang(){
        String channel = StepProcessor.getChannel();
        return channel.toLowerCase().equals("juliang");
    }
    /**
     * 是否华为包
     */
    public static boolean isHuaWei(){
        String channel = StepProcessor.getChannel();
        return channel.toLowerCase().equals("huawei");
    }
    /**
     * 是否荣耀包
     */
    public static boolean isHonor(){
        String channel = StepProcessor.getChannel();
        return channel.toLowerCase().equals("honor");
    }
    /**
     * 是否OPPO包
     */
    public static boolean isOppo(){
        String channel = StepProcessor.getChannel();
        return channel.toLowerCase().equals("oppo");
    }
    /**
     * 是否VIVO包
     */
    public static boolean isVivo(){
        String channel = StepProcessor.getChannel();
        return channel.toLowerCase().equals("vivo");
    }
    /**
     * 是否小米包
     */
    public static boolean isXiaoMi(){
        String channel = StepProcessor.getChannel();
        return channel.toLowerCase().equals("xiaomi");
    }

    /**
     * 是否长亮屏
     */
    public static boolean isAlwaysScreenOn() {
        // 10*60*60*1000 ms is 36,000,000 ms, or ten hours. A sleep timeout of at least that counts
        // as always on.
        return ScreenUtils.getSleepDuration() >= 10*60*60*1000 ;
    }

    /**
     * 是否是root设备
     */
    public static boolean isRootDevice() {
        return DeviceUtils.isDeviceRooted();
    }

    /**
     * Writes the device risk checks into the FkBean, 1 for each one that hits.
     */
    public static FkBean fillRisk(FkBean bean) {
        // Every check runs again on each call, and the same bean is changed and returned. cd can
        // only be 1 if the battery receiver has been registered.
        bean.ts = isDevelopSet() ? 1 : 0;
        bean.xj = isEmulator() ? 1 : 0;
        bean.vp = isVpn() ? 1 : 0;
        bean.ns = isNoSim() ? 1 : 0;
        bean.cd = isCharging() ? 1 : 0;
        bean.cl = isAlwaysScreenOn() ? 1 : 0;
        bean.rt = isRootDevice() ? 1 : 0;
        bean.py = isWifiProxy() ? 1 : 0;
        return bean;
    }
}
