/*
 * Exercises MediationTask type 1 through the sign-in page. WebViewActivity is built with a
 * request, and its q chrome client gets a prompt whose message names the oauth_callback command
 * with one JSON string parameter. The test then reads the activity's result. Success finishes with
 * RESULT_OK and a JSON extra, and failures carry an int code. With errNo 80103 the activity does
 * not finish and instead reloads the authorize page.
 */
package listener.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JsPromptResult;

import com.baidu.oauth.sdkbqt.auth.q;
import com.baidu.oauth.sdkbqt.view.WebViewActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MediationTaskOAuthTest {

    /**
     * Written from the prompt result's receiver, so the test can see whether the prompt was
     * confirmed.
     */
    private final boolean[] confirmed = new boolean[1];

    // Opens the sign-in page and lets it call the callback command with the given JSON.
    private WebViewActivity callback(String callbackJson) throws Exception {
        // WebViewActivity.onCreate reads url, scope and redirect_uri from these extras and loads
        // the url.
        Intent request = new Intent().putExtra("url", "http://localhost/oauth/authorize")
                .putExtra("scope", "basic").putExtra("redirect_uri", "bdconnect://success");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, request).setup().get();
        // The prompt message has the shape
        // {"action":{"name":"oauth_callback","params":[callbackJson]}}.
        JSONObject action = new JSONObject().put("name", "oauth_callback")
                .put("params", new JSONArray().put(callbackJson));
        // The chrome client installed on c_3 is the q bridge, so calling onJsPrompt on it runs the
        // command the way the page would.
        q bridge = (q) shadowOf(activity.c_3).getWebChromeClient();
        bridge.onJsPrompt(activity.c_3, null, new JSONObject().put("action", action).toString(), null,
                new JsPromptResult(result -> confirmed[0] = result.getResult()));
        return activity;
    }

    @Test
    public void callbackCommandFinishesWithTheOAuthResult() throws Exception {
        // errNo 0 finishes the activity. Its result JSON has accessToken "t1", scope "basic" taken
        // from the request, and showLogin "0".
        WebViewActivity signedIn = callback("{\"errNo\":0,\"access_token\":\"t1\",\"openid\":\"o1\",\"state\":\"s\"}");
        ShadowActivity result = shadowOf(signedIn);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        JSONObject json = new JSONObject(result.getResultIntent().getStringExtra("extra_oauth_result_json"));
        assertEquals("t1", json.getString("accessToken"));
        assertEquals("basic", json.getString("scope"));
        assertEquals("0", json.getString("showLogin"));
        assertTrue(signedIn.isFinishing());
        assertTrue(confirmed[0]);

        // errNo -301 gives code -205, and a parameter that is not JSON cancels the activity with
        // code -201.
        assertEquals(-205, shadowOf(callback("{\"errNo\":-301}")).getResultIntent()
                .getIntExtra("code", 0));
        WebViewActivity badJson = callback("not json");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(badJson).getResultCode());
        assertEquals(-201, shadowOf(badJson).getResultIntent().getIntExtra("code", 0));

        // errNo 80103 keeps the activity open and loads the authorize url again with
        // getauthorizationcode=1 in its query.
        WebViewActivity oldHash = callback("{\"errNo\":80103}");
        assertFalse(oldHash.isFinishing());
        String reload = shadowOf(oldHash.c_3).getLastLoadedUrl();
        assertTrue(reload, reload.startsWith("http://localhost/oauth/authorize?"));
        assertTrue(reload, reload.contains("getauthorizationcode=1"));
    }
}
