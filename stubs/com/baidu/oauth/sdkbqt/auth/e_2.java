// Stand-in for the OAuth SDK's page command: its number and the web view it acts on.
package com.baidu.oauth.sdkbqt.auth;

public class e_2 {
    public final int a;
    public final i_2 b;

    public e_2(int a, i_2 b) {
        this.a = a;
        this.b = b;
    }
}
