// Stand-in for the KS ad SDK: a native (self-render) ad. Registering the app's views shows it, and
// a click on a registered clickable view clicks it.
package com.kwad.sdk.api;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class KsNativeAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public int getECPM() {
        return 100;
    }

    public String getAdDescription() {
        return "原生广告";
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        listener.onAdShow(this);
    }
}
