// Stand-in for the ad SDK's shown-ad info (an ad service can't be had here): no network bids, so
// the price is "0" and the slot is the requested code id.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.Map;

public class MediationAdEcpmInfo {
    private final String slotId;

    public MediationAdEcpmInfo(String slotId) {
        this.slotId = slotId;
    }

    public String getSdkName() { return "stand-in"; }
    public String getCustomSdkName() { return ""; }
    public String getSlotId() { return slotId; }
    public String getEcpm() { return "0"; }
    public int getReqBiddingType() { return 0; }
    public String getErrorMsg() { return ""; }
    public String getRequestId() { return ""; }
    public String getRitType() { return ""; }
    public String getAbTestId() { return ""; }
    public String getScenarioId() { return ""; }
    public String getSegmentId() { return ""; }
    public String getChannel() { return ""; }
    public String getSubChannel() { return ""; }
    public Map<String, Object> getCustomData() { return Collections.emptyMap(); }
}
