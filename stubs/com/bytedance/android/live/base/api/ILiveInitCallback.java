// Stand-in for the live SDK's init callback (the live plugin is an outside program).
package com.bytedance.android.live.base.api;

public interface ILiveInitCallback {
    void onLiveInitFinish();

    void onLiveInitFailed(String message);
}
