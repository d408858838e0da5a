/*
 * Click listener for ExitDialog buttons, where the mode picks the action and each mode dismisses
 * the dialog first. Mode 0 only dismisses. Mode 1 also finishes the dialog's activity and ends the
 * process with System.exit(0). Any other value shows an interstitial ad tagged "dialog_exit" on
 * that activity.
 */
package app.policy;

import android.view.View;

import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;

public final class ExitButtonListener implements View.OnClickListener {
    public final int mode;
    public final ExitDialog dialog;

    @Override
    public void onClick(final View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                this.dialog.activity.finish();
                System.exit(0);
                break;
            default:
                this.dialog.dismiss();
                OutIntAdProcessor.showSingleIntAd(this.dialog.activity, "dialog_exit");
                break;
        }
    }

    public ExitButtonListener(ExitDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
