// Stand-in for the mediation host's KS slot value set: what the host asks one load for.
package com.bytedance.msdk.adapter.ks.base.config;

import java.util.Map;

public final class MediationAdSlotValueSet {
    private final String adnId;
    private final int adCount;
    private final String userId;
    private final Map<String, Object> extraObject;

    public MediationAdSlotValueSet(String adnId, int adCount, String userId, Map<String, Object> extraObject) {
        this.adnId = adnId;
        this.adCount = adCount;
        this.userId = userId;
        this.extraObject = extraObject;
    }

    public String getADNId() {
        return adnId;
    }

    public int getAdCount() {
        return adCount;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, Object> getExtraObject() {
        return extraObject;
    }
}
