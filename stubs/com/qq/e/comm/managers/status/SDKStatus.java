// Stand-in for the GDT ad SDK: the version of this stand-in.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "4.0-stub";
    }
}
