/*
 * Runs one of three jobs chosen by type, using untyped slots whose meaning depends on that type.
 * Type 0 starts the GDT SDK through GdtSdkInitializer. Type 1 answers a JavaScript prompt from the
 * OAuth web view: it parses the prompt text as JSON into an action name, a parameter list and a
 * callback name, runs the command registered for that action, writes any reply into the String[]
 * held in config, and then confirms or cancels the JsPromptResult held in extra. Any other type
 * loads a ks native ad and reports completion to TaskCompletionTracker.
 */
package listener.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JsPromptResult;

import com.baidu.oauth.sdkbqt.auth.e_2;
import com.baidu.oauth.sdkbqt.auth.f_2;
import com.baidu.oauth.sdkbqt.auth.h_2;
import com.baidu.oauth.sdkbqt.auth.i_2;
import com.baidu.oauth.sdkbqt.auth.q;
import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.core.SplashAdController;
import executor.MainThreadPoster;
import ks.adapter.bridge.KsAdapterHolder;
import ks.adapter.bridge.TaskCompletionTracker;
import logging.Logger;
import ui.CallbackParams;
import ui.TitleBar;

public final class MediationTask implements Runnable {

    public final int type;
    /**
     * The four slots are cast per type in run(): for type 1, target is the bridge q, payload the
     * prompt JSON, extra the JsPromptResult and config a String[] whose first element carries the
     * reply.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final Object config;

    public MediationTask(Object target, Object payload, Object extra, Object config, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.config = config;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object config = this.config;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        switch (type) {
            case 0:
                // For type 0, payload is the Context, extra the adapter configuration and config
                // the init config; target is not read.
                GdtSdkInitializer.initialize((Context) payload, (GdtAdapterConfiguration) extra, (MediationInitConfig) config);
                return;
            case 1:
                String json = (String) payload;
                SplashAdController request = null;
                // Null or empty text skips parsing and leaves request null, so the prompt is
                // cancelled at the end.
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject root = new JSONObject(json.toString());
                        // The parsed message reuses SplashAdController's fields: activity holds
                        // the action name, listener the param list and container the callback
                        // name; for example
                        // {"action":{"name":"x","params":["a","b"]},"callback":{"name":"cb"}}
                        // gives activity "x", listener ["a","b"] and container "cb".
                        SplashAdController parsed = new SplashAdController(1);
                        JSONObject action = root.optJSONObject("action");
                        if (action != null) {
                            parsed.activity = action.optString("name");
                            JSONArray params = action.optJSONArray("params");
                            if (params != null) {
                                // Each param is read with optString, so a non-string entry is
                                // stored as its string form.
                                for (int i = 0; i < params.length(); ++i) {
                                    ((List) parsed.listener).add(params.optString(i));
                                }
                            }
                        }

                        JSONObject callback = root.optJSONObject("callback");
                        if (callback != null) {
                            parsed.container = callback.optString("name");
                        }

                        request = parsed;
                    } catch (JSONException e) {
                        // Malformed JSON is only logged; request stays null, which leads to
                        // cancel() below.
                        Logger.logException(e);
                    }
                }

                if (request != null) {
                    String actionName = ((String) request.activity);
                    // The oauth_sso_hash prompt object is kept on the bridge here, and the confirm
                    // step below skips this action.
                    if ("oauth_sso_hash".equals(actionName)) {
                        q jsBridge = (q) target;
                        jsBridge.a.p = (JsPromptResult) extra;
                    }

                    if (!TextUtils.isEmpty(actionName)) {
                        q bridge = (q) target;
                        // An action with no registered command skips execution and leaves results
                        // untouched, but still reaches the confirm-or-cancel step.
                        if (bridge.a.a.get(actionName) != null) {
                            // Only command 5 sets result; every other command writes null into
                            // results[0], and that null is what confirm later receives.
                            String[] results = (String[]) config;
                            e_2 command = (e_2) bridge.a.a.get(actionName);
                            int commandId = command.a;
                            i_2 authWebView = command.b;
                            String result = null;
                            switch (commandId) {
                                case 0: {
                                    // Expects at least one param; the first becomes the title,
                                    // applied only when a title bar exists.
                                    String title = (String) ((List) request.listener).get(0);
                                    TitleBar titleBar = authWebView.b_4;
                                    if (titleBar != null) {
                                        titleBar.holder.titleText.setText(title);
                                    }
                                    break;
                                }
                                case 1:
                                    // Steps back in the web view history when possible, otherwise
                                    // calls k().
                                    if (authWebView.canGoBack()) {
                                        authWebView.goBack();
                                    } else {
                                        authWebView.k();
                                    }
                                    break;
                                case 2:
                                    (new MainThreadPoster(2)).post(new f_2(command, 0));
                                    break;
                                case 3:
                                    (new MainThreadPoster(2)).post(new f_2(command, 1));
                                    break;
                                case 4: {
                                    int webViewState = i_2.q;
                                    Logger.log("i", "user has clicked Authorized login");
                                    h_2 oauthCallback = authWebView.o;
                                    if (oauthCallback != null) {
                                        CallbackParams callbackParams = (CallbackParams) oauthCallback.b;
                                        Object[] messages = new Object[1];
                                        // The first param is the callback JSON sent by the page.
                                        String callbackJson = (String) ((List) request.listener).get(0);
                                        WebViewActivity activity = callbackParams.activity;
                                        int activityState = WebViewActivity.g;
                                        // the callback carries tokens, so its content is not logged
                                        messages[0] = "the result of BdOauthWebCallback is received";
                                        Logger.log("WebViewActivity", messages);
                                        Intent intent = new Intent();

                                        try {
                                            JSONObject response = new JSONObject(callbackJson);
                                            int errNo = response.optInt("errNo");
                                            // errNo -301 sets RESULT_CANCELED with code -205 and
                                            // finishes; the break leaves the command switch, so
                                            // the finish() further down is not reached again.
                                            if (errNo == -301) {
                                                activity.setResult(Activity.RESULT_CANCELED, WebViewActivity.d(activity, -205));
                                                activity.finish();
                                                break;
                                            } else if (errNo != 80103 && errNo != 80104) {
                                                JSONObject oauthResult = new JSONObject();
                                                oauthResult.put("accessToken", response.optString("access_token"));
                                                oauthResult.put("openid", response.optString("openid"));
                                                oauthResult.put("expiresIn", response.optString("expires_in"));
                                                oauthResult.put("scope", callbackParams.scope);
                                                oauthResult.put("code", response.optString("authorization_code"));
                                                oauthResult.put("showLogin", activity.e ? "1" : "0");
                                                oauthResult.put("state", response.optString("state"));
                                                intent.putExtra("extra_oauth_result_json", oauthResult.toString());
                                                activity.setResult(Activity.RESULT_OK, intent);
                                            } else {
                                                // For 80103 or 80104 the activity stays open: c_3.e
                                                // is called with the stored url and these query
                                                // fields, and the break skips finish().
                                                Logger.log("WebViewActivity", "oauth_sso_hash is old, just need generate a new value");
                                                HashMap query = new HashMap();
                                                query.put("client", "android");
                                                query.put("clientfrom", "native");
                                                query.put("suppcheck", "1");
                                                query.put("oauth_redirect_uri", callbackParams.redirectUri);
                                                query.put("getauthorizationcode", "1");
                                                activity.c_3.e(callbackParams.url, query);
                                                break;
                                            }
                                        } catch (JSONException e) {
                                            // Unparseable callback JSON sets RESULT_CANCELED with
                                            // code -201, and execution then reaches finish()
                                            // below.
                                            Logger.logException(e);
                                            activity.setResult(Activity.RESULT_CANCELED, WebViewActivity.d(activity, -201));
                                        }

                                        activity.finish();
                                    }
                                    break;
                                }
                                case 5: {
                                    String key = (String) ((List) request.listener).get(0);
                                    // Replies "1" when the first param is a key of authWebView.a
                                    // and "0" otherwise; this is the only command that produces a
                                    // reply value.
                                    if (authWebView.a.containsKey(key)) {
                                        result = "1";
                                    } else {
                                        result = "0";
                                    }
                                    break;
                                }
                                case 6:
                                    authWebView.k();
                                    break;
                                default:
                                    // Any command id above 6 calls j().
                                    authWebView.j();
                            }

                            results[0] = result;
                        }
                    }

                    // Breaking out of this labeled block leads to cancel(); falling through
                    // confirms or skips, then returns.
                    promptCheck: {
                        // A third param equal to prompt_on_cancel forces cancel; for example
                        // params ["t","cb","prompt_on_cancel"] cancels even after the command ran.
                        if (((List) request.listener).size() > 2) {
                            String option = (String) ((List) request.listener).get(2);
                            if ("prompt_on_cancel".equals(option)) {
                                break promptCheck;
                            }
                        }

                        // oauth_sso_hash prompts are neither confirmed nor cancelled here, because
                        // the prompt object was stored on the bridge earlier.
                        if (!"oauth_sso_hash".equals(actionName)) {
                            ((JsPromptResult) extra).confirm(((String[]) config)[0]);
                        }

                        return;
                    }
                }

                ((JsPromptResult) extra).cancel();
                return;
            default:
                // Any type besides 0 and 1: target is the holder, payload the Context, extra the
                // ks value set and config the native loader, and the holder receives the
                // application context.
                KsAdapterHolder holder = (KsAdapterHolder) target;
                Context context = (Context) payload;
                holder.load(context.getApplicationContext(), (MediationAdSlotValueSet) extra, (KsNativeLoader) config);
                // Reported under MediationTask's name only after load returns; a load that throws
                // skips the report.
                TaskCompletionTracker.report(context.getApplicationContext(), MediationTask.class.getName());
        }
    }
}
