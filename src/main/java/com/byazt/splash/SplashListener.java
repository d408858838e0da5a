package com.byazt.splash;

/**
 * The answer of one bridged call, with or without a result text.
 */
public interface SplashListener {
    void onResult(String result);

    void onResult();
}
