// Stand-in for the ad SDK (an ad service can't be had here): what every loaded ad object shares.
// Callbacks run on the main thread, as the SDK's do; feed, banner and splash ads draw a plain
// placeholder view.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

abstract class StandInAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    final String codeId;
    final Context context;
    TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View view;

    StandInAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public MediationNativeManager getMediationManager() {
        return new MediationNativeManager(codeId);
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    /** A solid block with the word 广告; tapping it is the user's "not interested". */
    View placeholder() {
        if (view == null) {
            TextView tv = new TextView(context);
            tv.setText("广告");
            tv.setTextColor(Color.WHITE);
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundColor(Color.rgb(0x3F, 0x6F, 0xB5));
            tv.setMinHeight((int) (120 * context.getResources().getDisplayMetrics().density));
            tv.setOnClickListener(v -> {
                if (dislikeCallback != null) dislikeCallback.onSelected(0, "不感兴趣", false);
            });
            view = tv;
        }
        return view;
    }
}
