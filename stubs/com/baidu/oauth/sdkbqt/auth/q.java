// Stand-in for the OAuth SDK's script bridge: it holds the sign-in web view and takes the page's
// prompt calls.
package com.baidu.oauth.sdkbqt.auth;

import android.webkit.WebChromeClient;

public class q extends WebChromeClient {
    public final i_2 a;

    public q(i_2 a) {
        this.a = a;
    }
}
