/*
 * Handles the two buttons of PolicyDialog, and both dismiss the dialog first. Mode 0, on the agree
 * button, calls onSure when a callback is set. Any other mode, on the cancel button, records the
 * first disagreement step through StepProcessor. It then opens the retention privacy dialog
 * through PolicyDialogHelper with the same activity and callback.
 */
package app.policy;

import android.view.View;

import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.utils.PolicyDialogHelper;

public final class PolicyButtonListener implements View.OnClickListener {
    public final int mode;
    public final PolicyDialog dialog;

    @Override
    public void onClick(final View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                IPolicyDialogCallback callback = this.dialog.callback;
                if (callback != null) {
                    callback.onSure();
                    return;
                }
                return;
            default:
                this.dialog.dismiss();
                // The step is recorded before the retention dialog is opened.
                StepProcessor.stepDisagreePolicy1();
                PolicyDialogHelper.showRetentionPrivacyDialog(this.dialog.activity, this.dialog.callback);
                return;
        }
    }

    public PolicyButtonListener(PolicyDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
