package com.brivatec.gremorelib.oututils;

import android.app.Application;

/**
 * Holds the Application that the other oututils helpers work with. The Application calls
 * init(this) in its onCreate, before any ad or risk call.
 */
public final class Utils {
    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        if (app != null) {
            sApp = app;
        }
    }

    public static Application getApp() {
        if (sApp == null) {
            throw new NullPointerException("Utils.init(Application) has not been called");
        }
        return sApp;
    }
}
