// Stand-in for the SolarEngine analytics SDK (com.reyun.solar.engine), which can't be had here:
// it makes a distinct id for this install and writes tracked events to the log instead of sending
// them. The static methods are the SDK's event-tracking task bodies that TaskRunnable runs.
package com.reyun.solar.engine;

import android.util.Log;

import com.reyun.solar.engine.infos.SEAppAchieveLevelModel;
import com.reyun.solar.engine.infos.SEAppAdButtonClickModel;
import com.reyun.solar.engine.infos.SEAppAdShowEndModel;
import com.reyun.solar.engine.infos.SEAppAdShowStartModel;
import com.reyun.solar.engine.infos.SEAppCostCoinsModel;
import com.reyun.solar.engine.infos.SEAppEndPlayModel;
import com.reyun.solar.engine.infos.SEAppGameInitInfoModel;
import com.reyun.solar.engine.infos.SEAppGetCoinsModel;
import com.reyun.solar.engine.partner.StrategyBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.UUID;

public class SolarEngineManager {
    private static final String TAG = "SolarEngine";
    private static SolarEngineManager sInstance;
    /**
     * A fresh random id is made each time the process creates the instance, so unlike the real
     * SDK's distinct id it does not carry over between app launches.
     */
    private final String distinctId = UUID.randomUUID().toString();

    public static synchronized SolarEngineManager getInstance() {
        if (sInstance == null) {
            sInstance = new SolarEngineManager();
        }
        return sInstance;
    }

    public String getDistinctId() {
        return distinctId;
    }

    private void track(String event, Object data) {
        Log.i(TAG, distinctId + " " + event + " " + data);
    }

    public static void r(SolarEngineManager manager, SEAppEndPlayModel model) {
        manager.track("_appEndPlay", model);
    }

    public static void k(SEAppAdButtonClickModel model, StrategyBuilder strategy) {
        getInstance().track("_appAdClick", model);
    }

    public static void i0(SolarEngineManager manager, SEAppGetCoinsModel model) {
        manager.track("_appGetCoins", model);
    }

    public static void j0(SEAppAdShowEndModel model, StrategyBuilder strategy) {
        getInstance().track("_appAdShowEnd", model);
    }

    public static void E(SolarEngineManager manager, SEAppAchieveLevelModel model) {
        manager.track("_appAchieveLevel", model);
    }

    public static void a(String event, JSONArray properties) {
        getInstance().track(event, properties);
    }

    public static void V(SolarEngineManager manager, SEAppCostCoinsModel model) {
        manager.track("_appCostCoins", model);
    }

    public static void W(SEAppAdShowStartModel model, StrategyBuilder strategy) {
        getInstance().track("_appAdShowStart", model);
    }

    public static void k0(SEAppGameInitInfoModel model, StrategyBuilder strategy) {
        getInstance().track("_appGameInitInfo", model);
    }

    public static void w(SolarEngineManager manager, SEAppAdShowStartModel model) {
        manager.track("_appAdShow", model);
    }

    public static void d0(String event, JSONObject properties) {
        getInstance().track(event, properties);
    }
}
