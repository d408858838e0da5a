package com.brivatec.gremorelib.outmanager;

import com.brivatec.gremorelib.fk.bean.DataResponse;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.respository.api.FkConfigApi;

import java.util.Map;

import app.network.ApiServiceFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.Logger;

public class OutApiProcessor {
    /**
     * Sends the user's feedback to the backend.
     */
    public static void feedback(String content, String contact) {
        Map<String, String> params = FkManager.commonParams();
        params.put("content", content);
        params.put("contact", contact);
        ((FkConfigApi) ApiServiceFactory.getFkConfigApi()).feedback(params).enqueue(new Callback<DataResponse<Object>>() {
            @Override
            public void onResponse(Call<DataResponse<Object>> call, Response<DataResponse<Object>> response) {
                Logger.log("feedback " + response.code());
            }

            @Override
            public void onFailure(Call<DataResponse<Object>> call, Throwable t) {
                Logger.log("feedback " + t);
            }
        });
    }
}
