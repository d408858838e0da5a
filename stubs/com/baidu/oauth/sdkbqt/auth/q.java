// Stand-in for the OAuth SDK's script bridge: it holds the sign-in web view and hands the page's
// prompt calls to the project's MediationTask type 1.
package com.baidu.oauth.sdkbqt.auth;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import listener.adapter.MediationTask;

public class q extends WebChromeClient {
    public final i_2 a;

    public q(i_2 a) {
        this.a = a;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        new MediationTask(this, message, result, new String[1], 1).run();
        return true;
    }
}
