// Stand-in for the ad SDK's native ad (an ad service can't be had here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTNativeAd extends StandInAd {
    TTNativeAd(Context context, String codeId) {
        super(context, codeId);
    }

    public View getAdView() {
        return placeholder();
    }
}
