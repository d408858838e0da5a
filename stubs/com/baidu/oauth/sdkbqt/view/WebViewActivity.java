// Stand-in for the OAuth SDK's sign-in activity: it shows the title bar over the sign-in web view,
// loads the page of the request in its extras (url, scope, redirect_uri) and finishes with the result.
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.baidu.oauth.sdkbqt.auth.h_2;
import com.baidu.oauth.sdkbqt.auth.i_2;
import com.baidu.oauth.sdkbqt.auth.q;

import ui.CallbackParams;
import ui.TitleBar;

public class WebViewActivity extends Activity {
    public static int g;
    // whether the sign-in form was shown, and whether a result has been delivered
    public boolean e;
    public boolean f;
    public i_2 c_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallbackParams params = new CallbackParams();
        params.activity = this;
        params.url = getIntent().getStringExtra("url");
        params.scope = getIntent().getStringExtra("scope");
        params.redirectUri = getIntent().getStringExtra("redirect_uri");
        c_3 = new i_2(this);
        c_3.b_4 = new TitleBar(this);
        c_3.o = new h_2(params);
        c_3.setWebChromeClient(new q(c_3));
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(c_3.b_4);
        page.addView(c_3, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setContentView(page);
        if (params.url != null) {
            c_3.loadUrl(params.url);
        }
    }

    /** The result of a failed sign-in: its error code, under the key kotlinx.coroutines.AdLibHelper.signInFailure uses. */
    public static Intent d(WebViewActivity activity, int code) {
        return new Intent().putExtra("code", code);
    }
}
