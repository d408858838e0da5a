// Stand-in for the OAuth SDK's main-thread page actions: kind 0 answers the prompt held for the
// SSO hash with a fresh hash, kind 1 reloads the page.
package com.baidu.oauth.sdkbqt.auth;

import java.util.UUID;

public class f_2 implements Runnable {
    private final e_2 command;
    private final int kind;

    public f_2(e_2 command, int kind) {
        this.command = command;
        this.kind = kind;
    }

    @Override
    public void run() {
        i_2 webView = command.b;
        if (kind != 0) {
            webView.reload();
        } else if (webView.p != null) {
            webView.p.confirm(UUID.randomUUID().toString().replace("-", ""));
            webView.p = null;
        }
    }
}
