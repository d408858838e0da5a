/*
 * Handles the two buttons of RetentionDialog, and both dismiss it first. Mode 0, on the agree
 * button, calls onSure. Any other mode, on the exit button, records the second disagreement step
 * through StepProcessor and then calls onCancel. Each callback call is skipped when the dialog has
 * no callback, and cancelling here opens no further dialog.
 */
package app.policy;

import android.view.View;

import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.brivatec.gremorelib.outmanager.StepProcessor;

public final class RetentionButtonListener implements View.OnClickListener {
    public final int mode;
    public final RetentionDialog dialog;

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
                // The step is recorded before onCancel, whether or not a callback exists.
                StepProcessor.stepDisagreePolicy2();
                IPolicyDialogCallback callback2 = this.dialog.callback;
                if (callback2 != null) {
                    callback2.onCancel();
                    return;
                }
                return;
        }
    }

    public RetentionButtonListener(RetentionDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
