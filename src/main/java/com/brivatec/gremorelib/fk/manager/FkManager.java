package com.brivatec.gremorelib.fk.manager;

import com.brivatec.gremorelib.fk.bean.DataResponse;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.respository.api.FkConfigApi;

import java.util.HashMap;
import java.util.Map;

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
        return false;
    }

    /** What every request to the backend carries. */
    public static Map<String, String> commonParams() {
        Map<String, String> params = new HashMap<>();
        params.put("pkg", Logger.appContext == null ? "" : Logger.appContext.getPackageName());
        params.put("channel", StepProcessor.getChannel());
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
