/*
 * Shows the page from the intent's "url" extra under its title. The layout is inflated by hand,
 * wrapped in a lambda ViewBinding, and its views are found by ID. Back walks the page history
 * before closing the screen, and the WebView is destroyed together with the activity.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teldalor.wannengtongbuzhushou.base.BaseActivity;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.teldalor.wntbhuanjizhushou.R;

/**
 * Shows the page of the "url" extra under the "title" extra (agreements, policies, lists).
 */
public class WebViewActivity extends BaseActivity<ViewBinding> {

    private WebView webView;

    @Override
    public ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_web_view, null);
        // ViewBinding declares only getRoot, so a lambda returning the inflated view meets
        // BaseActivity's type.
        return () -> root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setupSystemBarInsets(this, R.id.layoutHeader);
        setLightStatusBar(true);
        TextView title = findViewById(R.id.tvTitle);
        title.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        webView = findViewById(R.id.webView);
        // Links open here, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a url, the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages visited in this WebView first and leaves the screen only
        // when no history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView must not be used after destroy is called.
        webView.destroy();
        super.onDestroy();
    }
}
