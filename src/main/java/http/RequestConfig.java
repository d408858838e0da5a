/*
 * Sends a form-encoded POST with optional auth, session and caller headers, parses the JSON reply
 * as DataResponse<AdjustBean>, and makes at most one callback call: onResponse when the reply's
 * code is 0, onError otherwise. With async set, the request runs on a new thread and the result is
 * posted through MainHandler.handler. Without it, both run on the caller's thread, which then
 * cannot be the main thread because Android forbids network calls there.
 */
package http;

import android.text.TextUtils;

import com.brivatec.gremorelib.fk.bean.AdjustBean;
import com.brivatec.gremorelib.fk.bean.DataResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.network.ApiCallback;
import app.network.ApiServiceFactory;
import app.policy.MainHandler;
import config.AuthConfig;

/**
 * Posts a form to the ad backend and hands its answer (an attribution, AdjustBean) to the callback,
 * on the main thread when async.
 */
public final class RequestConfig {
    public boolean async;
    public AuthConfig auth;
    public String session;

    /**
     * An empty address (the hidden one, undecoded here) means the backend's event path. Headers,
     * query fields and the tag may be null; a timeout of 0 means 15 s.
     */
    public void execute(String address, final HttpRequest request, final Map<String, String> headers,
                        final Map<String, String> query, final Object tag, final int timeoutMs, final ApiCallback callback) {
        // Example: an empty address with query {a: "b c"} gives baseUrl() + "/event?a=b+c",
        // because URLEncoder writes a space as '+'.
        final String url = (TextUtils.isEmpty(address) ? ApiServiceFactory.baseUrl() + "/event" : address) + encode(query, "?");
        Runnable call = () -> {
            DataResponse<AdjustBean> answer = null;
            String error = null;
            try {
                answer = post(url, request, headers, timeoutMs == 0 ? 15000 : timeoutMs);
            } catch (Exception e) {
                // Any failure, including a non-200 status thrown by post, reaches the callback as
                // its toString, e.g. "java.lang.IllegalStateException: HTTP 500".
                error = e.toString();
            }
            final DataResponse<AdjustBean> result = answer;
            // An empty body parses to null without an exception, which leaves message null, so
            // onResponse then receives null.
            final String message = result == null ? error : result.code == 0 ? null : result.msg;
            Runnable deliver = () -> {
                if (callback == null) return;
                if (message == null) callback.onResponse(result);
                else callback.onError(message);
            };
            // Delivery follows the same async flag as the request, so an async call always answers
            // on the main thread.
            if (async) MainHandler.handler.post(deliver);
            else deliver.run();
        };
        if (async) new Thread(call, "RequestConfig").start();
        else call.run();
    }

    private DataResponse<AdjustBean> post(String url, HttpRequest request, Map<String, String> headers, int timeoutMs) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (auth != null && !TextUtils.isEmpty(auth.key)) connection.setRequestProperty("auth", auth.key);
        if (!TextUtils.isEmpty(session)) connection.setRequestProperty("session", session);
        if (headers != null) {
            // Caller headers are set last, so one with the name "auth" or "session" replaces the
            // value set above.
            for (Map.Entry<String, String> header : headers.entrySet()) connection.setRequestProperty(header.getKey(), header.getValue());
        }
        try (OutputStream out = connection.getOutputStream()) {
            // The params are sent without a prefix, e.g. {k: "v"} as "k=v"; an empty map sends an
            // empty body.
            out.write(encode(request.params, "").getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        // Only 200 counts as success; 201 or 204 also throw and reach onError.
        if (status != HttpURLConnection.HTTP_OK) throw new IllegalStateException("HTTP " + status);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) body.write(buffer, 0, n);
        }
        // The anonymous TypeToken keeps the generic type, so Gson fills AdjustBean rather than a
        // plain map.
        return new Gson().fromJson(body.toString("UTF-8"), new TypeToken<DataResponse<AdjustBean>>() {}.getType());
    }

    private static String encode(Map<String, String> fields, String prefix) {
        if (fields == null || fields.isEmpty()) return "";
        StringBuilder form = new StringBuilder();
        try {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                // The first field gets the prefix and the rest '&'; fields follow the map's
                // iteration order, which a HashMap does not fix.
                form.append(form.length() == 0 ? prefix : "&").append(URLEncoder.encode(field.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(field.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this only meets the checked exception.
            throw new IllegalStateException(e);
        }
        return form.toString();
    }
}
