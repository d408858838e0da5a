/*
 * Relays click and show callbacks from a KsNativeAd to the bridge's mGMAd function as SparseArray
 * event payloads, so the mediation side learns of them. Both callbacks read the bridge's mGMAd at
 * call time, build a fresh payload per event, and pass it on. The download-dialog callbacks take
 * no action, and handleDownloadDialog answers false.
 */
package ks.adapter.bridge;

import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;
import com.kwad.sdk.api.KsNativeAd;

public final class KsNativeInteractionListener implements KsNativeAd.AdInteractionListener {
    /**
     * Shared with the bridge that created this listener; only its mGMAd is read, at each callback.
     */
    public final KsNativeAdBridge bridge;

    public KsNativeInteractionListener(KsNativeAdBridge ksNativeAdBridge) {
        this.bridge = ksNativeAdBridge;
    }

    @Override // com.kwad.sdk.api.KsNativeAd.AdInteractionListener
    public final void onAdClicked(View view, KsNativeAd ksNativeAd) {
        MediationBaseAdBridge ksNativeAdBridge = this.bridge;
        // When mGMAd is null the click is dropped and no payload is built.
        if (ksNativeAdBridge.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            // putEvent writes event id 1009 and its fixed companion values into the payload;
            // onAdShow differs only in using 1008.
            androidx.media3.container.Helpers.putEvent(1009, sparseArray, -99999987, -99999985, Void.class);
            ksNativeAdBridge.mGMAd.apply(sparseArray);
        }
    }

    @Override // com.kwad.sdk.api.KsNativeAd.AdInteractionListener
    public final void onAdShow(KsNativeAd ksNativeAd) {
        MediationBaseAdBridge ksNativeAdBridge = this.bridge;
        if (ksNativeAdBridge.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            androidx.media3.container.Helpers.putEvent(1008, sparseArray, -99999987, -99999985, Void.class);
            ksNativeAdBridge.mGMAd.apply(sparseArray);
        }
    }

    @Override // com.kwad.sdk.api.KsNativeAd.AdInteractionListener
    public final boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
        // Answers false without using or storing onClickListener.
        return false;
    }

    @Override // com.kwad.sdk.api.KsNativeAd.AdInteractionListener
    public final void onDownloadTipsDialogShow() {
    }

    @Override // com.kwad.sdk.api.KsNativeAd.AdInteractionListener
    public final void onDownloadTipsDialogDismiss() {
    }
}
