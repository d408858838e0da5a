// Stand-in for the OAuth SDK's session holder (an outside sign-in SDK can't be had here): no one is
// signed in, so the session is empty.
package com.baidu.oauth.sdkbqt.auth;

public final class c {
    private static final c INSTANCE = new c();
    public String a = "";

    public static c a() {
        return INSTANCE;
    }
}
