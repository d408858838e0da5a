package ui;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;

/**
 * The sign-in request that the page's callback answers: the activity to finish, the scope asked
 * for, the redirect address, and the page's address for a reload.
 */
public final class CallbackParams {
    public WebViewActivity activity;
    public String scope;
    public String redirectUri;
    public String url;
}
