/*
 * Builds and shows a platform AlertDialog from public fields that are read only when show() runs,
 * so changing them afterwards does not touch an open dialog. Confirm runs onConfirmListener if it
 * is set; cancel only closes.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A two-button confirmation; danger shows the confirm button in red. */
public class ConfirmDialog {
    private final Context context;
    public String title;
    public String message;
    public String confirmText = "确认";
    public String cancelText = "取消";
    public boolean danger;
    public Runnable onConfirmListener;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public AlertDialog show() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText, (d, which) -> {
                    if (onConfirmListener != null) onConfirmListener.run();
                })
                .setNegativeButton(cancelText, null)
                .show();
        // getButton returns the button only once the dialog has been shown, so the red tint must
        // come after show().
        if (danger) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(0xFFDC2626);
        }
        return dialog;
    }
}
