package com.brivatec.gremorelib.fk.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.brivatec.gremorelib.fk.bean.AdjustBean;
import com.brivatec.gremorelib.fk.bean.DataResponse;
import com.brivatec.gremorelib.fk.bean.FkBean;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.utils.ReasonUtils;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.oututils.Utils;
import com.brivatec.gremorelib.respository.api.FkConfigApi;

import java.util.HashMap;
import java.util.Map;

import ads.core.EventReporter;
import app.network.ApiServiceFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.Logger;

/**
 * The backend's config and the risk state that the ad switches follow.
 */
public class FkManager {
    /** The config from the backend; null until it has arrived. */
    public static FkInfoConfig sRiskConfig;
    /** Set once the config query has started; a failed query clears it, so the next ad call asks again. */
    public static boolean configQueried;
    /** The backend's attribution answer; null until it has arrived. */
    public static AdjustBean sCurrentAdjustBean;
    /** Set when no further attribution query is wanted. */
    public static boolean adjustCancelled;
    /** mainHandler's message: ask for the attribution again. */
    public static final int MSG_QUERY_ATTRIBUTION = 1;
    /** An install the backend never attributes is asked about this many times at most. */
    private static final int MAX_ATTRIBUTION_TRIES = 10;
    private static int attributionTries;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_QUERY_ATTRIBUTION && !adjustCancelled) queryAttribution();
        }
    };
    public static final int RISK_NONE = 0;
    public static final int RISK_ADS = 1;
    public static final int RISK_CLOSED = 2;
    /** What the last risk check decided: normal ads, risk ads, or none. */
    public static int riskState = RISK_NONE;

    /**
     * Runs on every ad call: the first one queries the config.
     */
    public static void triggerSingleQueryTask() {
        if (configQueried) return;
        configQueried = true;
        ((FkConfigApi) ApiServiceFactory.getFkConfigApi()).getConfig(commonParams()).enqueue(new Callback<DataResponse<FkInfoConfig>>() {
            @Override
            public void onResponse(Call<DataResponse<FkInfoConfig>> call, Response<DataResponse<FkInfoConfig>> response) {
                DataResponse<FkInfoConfig> body = response.body();
                if (body != null && body.code == 0 && body.data != null) {
                    sRiskConfig = body.data;
                    attributionTries = 0;
                    queryAttribution();
                } else {
                    configQueried = false;
                }
            }

            @Override
            public void onFailure(Call<DataResponse<FkInfoConfig>> call, Throwable t) {
                configQueried = false;
                Logger.log("config " + t);
            }
        });
    }

    public static FkInfoConfig getCurConfigForId() {
        return sRiskConfig;
    }

    public static boolean isGetRiskConfig() {
        return sRiskConfig != null;
    }

    public static boolean isReviewMode() {
        return sRiskConfig != null && sRiskConfig.reviewMode == 1;
    }

    public static boolean isFkShowInt() {
        return sRiskConfig != null && sRiskConfig.showInt == 1;
    }

    /** True while the device is in risk mode: risk ads instead of the normal ones. */
    public static boolean isRiskMode() {
        return riskState == RISK_ADS;
    }

    /** Whether the config and the risk check leave ads open (review mode closes them). */
    public static boolean isAdAllowed() {
        if (riskState == RISK_CLOSED) return false;
        return sRiskConfig == null || (sRiskConfig.adOpen == 1 && sRiskConfig.reviewMode != 1);
    }

    /**
     * True while the backend has not attributed the install to an ad: no answer yet, or "organic".
     */
    public static boolean isNonOrganicActivation() {
        return sCurrentAdjustBean == null || TextUtils.isEmpty(sCurrentAdjustBean.activation_type)
                || "organic".equals(sCurrentAdjustBean.activation_type);
    }

    /**
     * Asks the backend for the attribution; AdjustCallback takes the answer.
     */
    public static void queryAttribution() {
        if (attributionTries++ >= MAX_ATTRIBUTION_TRIES) return;
        EventReporter.reportEvent("activation", commonParams());
    }

    /**
     * The risk check: the device's state (ReasonUtils) against the config's rules. An attributed
     * install is checked on the high risks only (charging aside) and gets ads as its attribution
     * says; an organic one on every risk, with ads as the rules say. A hit means risk ads where the
     * rules allow them, else none.
     */
    public static void applyRiskState(boolean attributed) {
        FkBean rules = sRiskConfig != null && sRiskConfig.organic != null ? sRiskConfig.organic : new FkBean();
        ReasonUtils.registerBatteryChangeListener(Utils.getApp());
        FkBean device = ReasonUtils.fillRisk(new FkBean());
        boolean hit = attributed ? rules.isHighRisk(device) : rules.isHasRisk(device);
        int adOpenFlag = attributed && sCurrentAdjustBean != null ? sCurrentAdjustBean.adOpenFlag : rules.adOpenFlag;
        if (hit) {
            riskState = rules.riskAdFlag == 1 ? RISK_ADS : RISK_CLOSED;
        } else {
            riskState = adOpenFlag == 1 ? RISK_NONE : RISK_CLOSED;
        }
        Logger.log("risk " + device + " -> " + riskState);
    }

    /** What every request to the backend carries. */
    public static HashMap<String, String> commonParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pkg", Logger.appContext == null ? "" : Logger.appContext.getPackageName());
        params.put("channel", StepProcessor.getChannel());
        if (Logger.appContext != null) params.put("did", ReasonUtils.getDid());
        return params;
    }

    /**
     * Tells the backend that an ad was shown: its event (show_jlsp, show_xxl, ...), the place and
     * the code id.
     */
    public static void reportSelfLog(String event, String flag, String codeId) {
        Map<String, String> params = commonParams();
        params.put("event", event);
        params.put("flag", flag == null ? "" : flag);
        params.put("codeId", codeId == null ? "" : codeId);
        ((FkConfigApi) ApiServiceFactory.getFkConfigApi()).reportSelfLog(params).enqueue(new Callback<DataResponse<Object>>() {
            @Override
            public void onResponse(Call<DataResponse<Object>> call, Response<DataResponse<Object>> response) {
            }

            @Override
            public void onFailure(Call<DataResponse<Object>> call, Throwable t) {
                Logger.log("selflog " + t);
            }
        });
    }
}
