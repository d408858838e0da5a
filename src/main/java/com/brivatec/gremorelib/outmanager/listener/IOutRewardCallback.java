package com.brivatec.gremorelib.outmanager.listener;

/**
 * The action a reward ad gates: it runs once, when the ad ends or when no ad is shown.
 */
public interface IOutRewardCallback {
    void onRewardEnd();
}
