// Stand-in for the ad SDK's mediation manager (an ad service can't be had here): every stand-in
// ad is an express ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager {
    private final String codeId;

    public MediationNativeManager(String codeId) {
        this.codeId = codeId;
    }

    public boolean isExpress() {
        return true;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return new MediationAdEcpmInfo(codeId);
    }
}
