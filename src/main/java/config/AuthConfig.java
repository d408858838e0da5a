package config;

import kotlinx.coroutines.AdLibHelper;

/**
 * The key a request to the ad backend carries; hidden, so it goes out as given.
 */
public final class AuthConfig {
    public static final AuthConfig defaultAuth = new AuthConfig(AdLibHelper.hiddenString(""));
    public final String key;

    public AuthConfig(String key) {
        this.key = key;
    }
}
