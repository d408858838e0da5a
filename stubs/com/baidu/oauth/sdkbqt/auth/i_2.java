// Stand-in for the OAuth SDK's sign-in web view: the page's commands by name, the title bar, the
// sign-in callback, and the prompt waiting for the SSO hash.
package com.baidu.oauth.sdkbqt.auth;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import ui.TitleBar;

public class i_2 extends WebView {
    public static int q;
    public final Map<String, e_2> a = new HashMap<>();
    public TitleBar b_4;
    public h_2 o;
    public JsPromptResult p;

    public i_2(Context context) {
        super(context);
        String[] names = {"set_title", "go_back", "oauth_sso_hash", "reload", "oauth_callback", "has_command", "close"};
        for (int i = 0; i < names.length; i++) {
            a.put(names[i], new e_2(i, this));
        }
    }

    /** Closes the page: its activity finishes without a result. */
    public void k() {
        ((Activity) getContext()).finish();
    }

    /** A command without an action reloads the page. */
    public void j() {
        reload();
    }

    /** Loads the address with the query appended. */
    public void e(String url, Map<String, String> query) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : query.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        loadUrl(builder.build().toString());
    }
}
