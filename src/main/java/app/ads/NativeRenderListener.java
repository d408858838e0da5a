/*
 * Handles render, show and click events for an express feed ad and places its view in a container.
 * Mode 0 is the mode NativeAdLoader uses; on render it also lays a small black label with
 * OutCommProcessor.getSsid() over the top end corner, while any other mode places only the ad
 * view. Show events give the IShowListener the shown eCPM, or "" when that is unavailable. Each
 * event logs a tag chosen by the mode, NativeShower for 0 and RiskNativeShower otherwise.
 */
package app.ads;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.outmanager.OutCommProcessor;

import app.util.Logger;

import java.util.Objects;

public final class NativeRenderListener implements MediationExpressRenderListener {
    /**
     * 0 selects the NativeShower paths with the label; every other value takes the default
     * branches.
     */
    public final int mode;
    public final TTFeedAd feedAd;
    public final FrameLayout container;
    public final IShowListener listener;

    @Override
    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
        TTNativeAd tTNativeAd;
        switch (this.mode) {
            case 0:
                FrameLayout frameLayout = this.container;
                // Nothing is placed when the container or the ad is null.
                if (frameLayout != null && (tTNativeAd = this.feedAd) != null) {
                    // The container is made visible in case it was hidden before the ad arrived.
                    if (frameLayout.getVisibility() != View.VISIBLE) {
                        frameLayout.setVisibility(View.VISIBLE);
                    }
                    View adView = tTNativeAd.getAdView();
                    if (adView != null) {
                        // A view can have only one parent, and addView throws
                        // IllegalStateException for a view still attached elsewhere, so the ad
                        // view is detached first.
                        ViewParent parent = adView.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(adView);
                        }
                    }
                    // Clears any earlier ad or label, so the container holds only this ad.
                    frameLayout.removeAllViews();
                    if (adView != null) frameLayout.addView(adView);

                    TextView tv = new TextView(frameLayout.getContext());
                    tv.setTextColor(Color.BLACK);
                    tv.setTextSize(12f);
                    tv.setText(OutCommProcessor.getSsid());

                    // The label sits 50 dp below the top and 10 dp from the end edge, both
                    // converted with Logger.dp2px.
                    int marginTop = Logger.dp2px(frameLayout.getContext(), 50f);
                    int marginE = Logger.dp2px(frameLayout.getContext(), 10f);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.END | Gravity.TOP;
                    layoutParams.topMargin = marginTop;
                    layoutParams.rightMargin = marginE;
                    // Added after the ad view, so it is drawn on top of it.
                    frameLayout.addView(tv, layoutParams);
                }
                return;
            default:
                FrameLayout frameLayout1 = this.container;
                if (frameLayout1 != null && (tTNativeAd = this.feedAd) != null) {
                    if (frameLayout1.getVisibility() != View.VISIBLE) {
                        frameLayout1.setVisibility(View.VISIBLE);
                    }
                    View adView2 = tTNativeAd.getAdView();
                    if (adView2 != null) {
                        ViewParent parent2 = adView2.getParent();
                        if (parent2 instanceof ViewGroup) {
                            ((ViewGroup) parent2).removeView(adView2);
                        }
                    }
                    frameLayout1.removeAllViews();
                    // Unlike mode 0, no label is added.
                    if (adView2 != null) frameLayout1.addView(adView2);
                }
                break;
        }
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        // Render failure only logs; the container is left unchanged.
        switch (this.mode) {
            case 0:
                Logger.log("NativeShower");
                return;
            default:
                Logger.log("RiskNativeShower");
        }
    }

    @Override
    public void onAdShow() {
        switch (this.mode) {
            case 0:
                TTNativeAd ad = this.feedAd;
                IShowListener iShowListener = this.listener;
                if (iShowListener != null) {
                    // An empty string is passed when the ad, its mediation manager or its show
                    // eCPM info is missing, so the listener never receives null from this path.
                    iShowListener.onAdShow((ad == null || ad.getMediationManager() == null || ad.getMediationManager().getShowEcpm() == null) ? "" : ad.getMediationManager().getShowEcpm().getEcpm());
                }
                Logger.log("NativeShower");
                if (ad == null) {
                    return;
                }
                if (ad.getMediationManager() != null) {
                    MediationAdEcpmInfo showEcpm = ad.getMediationManager().getShowEcpm();
                    if (showEcpm != null) {
                        showEcpm.getSdkName();
                        showEcpm.getCustomSdkName();
                        showEcpm.getSlotId();
                        showEcpm.getEcpm();
                        showEcpm.getReqBiddingType();
                        showEcpm.getErrorMsg();
                        showEcpm.getRequestId();
                        showEcpm.getRitType();
                        showEcpm.getAbTestId();
                        showEcpm.getScenarioId();
                        showEcpm.getSegmentId();
                        showEcpm.getChannel();
                        showEcpm.getSubChannel();
                        Objects.toString(showEcpm.getCustomData());
                        Logger.log("NativeShower");
                    }
                }
                return;
            default:
                TTNativeAd rAd = this.feedAd;
                IShowListener rListener = this.listener;
                if (rListener != null) {
                    rListener.onAdShow((rAd == null || rAd.getMediationManager() == null || rAd.getMediationManager().getShowEcpm() == null) ? "" : rAd.getMediationManager().getShowEcpm().getEcpm());
                }
                Logger.log("RiskNativeShower");
        }
    }

    @Override
    public void onAdClick() {
        // Clicks are only logged.
        switch (this.mode) {
            case 0:
                Logger.log("NativeShower");
                return;
            default:
                Logger.log("RiskNativeShower");
        }
    }

    public NativeRenderListener(FrameLayout container, TTFeedAd feedAd, IShowListener listener, int mode) {
        this.mode = mode;
        this.container = container;
        this.feedAd = feedAd;
        this.listener = listener;
    }
}
