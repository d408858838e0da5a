// Stand-in for the ad SDK's mediation render listener (an ad service can't be had here).
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderSuccess(View view, float width, float height, boolean isExpress);

    void onRenderFail(View view, String message, int code);

    void onAdShow();

    void onAdClick();
}
