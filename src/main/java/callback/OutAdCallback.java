package callback;

import oauth.OAuthResult;

/**
 * Outcome of a sign-in in the OAuth web page.
 */
public interface OutAdCallback {
    void onSuccess(OAuthResult result);

    void onFailure(OAuthResult result);
}
