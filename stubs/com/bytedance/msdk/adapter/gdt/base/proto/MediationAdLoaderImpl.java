// Stand-in for the mediation host's GDT loader base: the host's event function for one load, its
// bidding mode, and the load result turned into events (60000 with the ad under 50005, 60001 with
// the error code under 50006 and the message under 50016).
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationAdLoaderImpl {
    /** Bidding modes as the host numbers them. */
    public static final int CLIENT_BIDDING = 1, MULTI_BIDDING = 2;

    private final Function gmBridge;
    private final int biddingType;

    public MediationAdLoaderImpl(Function gmBridge, int biddingType) {
        this.gmBridge = gmBridge;
        this.biddingType = biddingType;
    }

    public Function getGMBridge() {
        return gmBridge;
    }

    public boolean isClientBidding() {
        return biddingType == CLIENT_BIDDING;
    }

    public boolean isMultiBidding() {
        return biddingType == MULTI_BIDDING;
    }

    public void notifyAdSuccess(MediationBaseAdBridge ad, Function gmAd) {
        SparseArray map = new SparseArray();
        map.put(-99999987, 60000);
        map.put(50005, ad);
        gmAd.apply(map);
    }

    public void notifyAdFailed(int code, String message) {
        SparseArray map = new SparseArray();
        map.put(-99999987, 60001);
        map.put(50006, code);
        map.put(50016, message);
        gmBridge.apply(map);
    }
}
