/*
 * Retrofit calls for the ad library's three backend endpoints, each answered as a DataResponse;
 * the config is a GET with query parameters, and the two reports are form-encoded POSTs.
 */
package com.brivatec.gremorelib.respository.api;

import com.brivatec.gremorelib.fk.bean.DataResponse;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The ad library's backend: the config, self-logs of shown ads, and feedback.
 */
public interface FkConfigApi {
    @GET("config")
    Call<DataResponse<FkInfoConfig>> getConfig(@QueryMap Map<String, String> params);

    /**
     * FormUrlEncoded lets FieldMap send each map entry as a form field of the body.
     */
    @FormUrlEncoded
    @POST("selflog")
    Call<DataResponse<Object>> reportSelfLog(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("feedback")
    Call<DataResponse<Object>> feedback(@FieldMap Map<String, String> params);
}
