/*
 * Clickable span for the two policy links in PolicyDialog's description. Mode 0 calls the
 * callback's onClickUserPolicy and any other mode calls onClickPrivacyPolicy; a tap does nothing
 * when the dialog has no callback. updateDrawState paints both modes in #21C894 without calling
 * the superclass. The link colour and underline that ClickableSpan would apply are therefore not
 * set.
 */
package app.policy;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brivatec.gremorelib.IPolicyDialogCallback;

public final class PolicyLinkSpan extends ClickableSpan {
    public final int mode;
    public final PolicyDialog dialog;

    @Override
    public void onClick(final View v) {
        switch (this.mode) {
            case 0:
                IPolicyDialogCallback callback0 = this.dialog.callback;
                if (callback0 != null) {
                    callback0.onClickUserPolicy();
                    return;
                }
                return;
            default:
                IPolicyDialogCallback callback = this.dialog.callback;
                if (callback != null) {
                    callback.onClickPrivacyPolicy();
                    return;
                }
                return;
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        switch (this.mode) {
            case 0:
                ds.setColor(Color.parseColor("#21C894"));
                break;
            default:
                ds.setColor(Color.parseColor("#21C894"));
                break;
        }
    }

    public PolicyLinkSpan(PolicyDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
