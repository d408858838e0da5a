// Stand-in for the mediation host's GDT slot value set: what the host asks one load for.
package com.bytedance.msdk.adapter.gdt.base.config;

public final class MediationAdSlotValueSet {
    /** Ad types as the host numbers them. */
    public static final int BANNER = 1, INTERSTITIAL = 2, SPLASH = 3, REWARD = 7;

    private final String adnId;
    private final int adType;

    public MediationAdSlotValueSet(String adnId, int adType) {
        this.adnId = adnId;
        this.adType = adType;
    }

    public String getADNId() {
        return adnId;
    }

    public int getAdType() {
        return adType;
    }
}
