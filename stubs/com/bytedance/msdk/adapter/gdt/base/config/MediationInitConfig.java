// Stand-in for the mediation host's GDT init config: the app id and the host's init callback.
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.function.Function;

public final class MediationInitConfig {
    private final String appId;
    private final Function initCallback;

    public MediationInitConfig(String appId, Function initCallback) {
        this.appId = appId;
        this.initCallback = initCallback;
    }

    public String getAppId() {
        return appId;
    }

    public Function getInitCallback() {
        return initCallback;
    }
}
