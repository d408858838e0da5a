// Stand-in for the mediation host's GDT ad base: the host applies it with a payload whose code is
// under -99999987; mGMAd receives the ad's events (1008 shown, 1009 clicked); the price the adapter
// sets is what the host bids with.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationBaseAdBridge implements Function<SparseArray, Object> {
    public Function mGMAd;
    public double cpm;
    public String cpmLevel;

    public MediationBaseAdBridge(Function gmAd) {
        this.mGMAd = gmAd;
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }

    public void notifyOnShowAd() {
        send(1008);
    }

    public void notifyOnClickAd() {
        send(1009);
    }

    private void send(int code) {
        if (mGMAd != null) {
            SparseArray map = new SparseArray();
            map.put(-99999987, code);
            mGMAd.apply(map);
        }
    }

    /** What the adapter answers to a host call; nothing unless a subclass says otherwise. */
    public Object applyFunction(int code, SparseArray params) {
        return null;
    }

    @Override
    public Object apply(SparseArray params) {
        Object code = params.get(-99999987);
        return applyFunction(code == null ? 0 : (Integer) code, params);
    }
}
