// Stand-in for the OAuth SDK's web callback: b carries the sign-in request (ui.CallbackParams).
package com.baidu.oauth.sdkbqt.auth;

public class h_2 {
    public final Object b;

    public h_2(Object b) {
        this.b = b;
    }
}
