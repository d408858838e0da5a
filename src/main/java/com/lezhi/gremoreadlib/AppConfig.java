package com.lezhi.gremoreadlib;

/**
 * The app's ad-library settings: the ad SDK's app and code ids (the config from the backend may
 * replace the code ids), the channel, and the two policy pages (the ones the profile tab opens).
 */
public class AppConfig {
    public static final String APP_ID = "app_default";
    public static final String REWARD_ID = "reward_default";
    public static final String NATIVE_ID = "native_default";
    public static final String BANNER_ID = "banner_default";
    public static final String INTERSTITIAL_ID = "interstitial_default";
    public static final String RISK_ID = "risk_default";
    public static final String SPLASH_ID = "splash_default";
    public static final String CHANNEL = "gremore";

    public static String getUserUrl() {
        return "http://terms.example/policy/user_agreement.html";
    }

    public static String getPrivacyUrl() {
        return "http://terms.example/policy/privacy_policy.html";
    }
}
