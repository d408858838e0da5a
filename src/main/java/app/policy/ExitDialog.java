/*
 * Exit prompt built on BaseBindingDialog. The content is set up when the window attaches. Each of
 * the three buttons gets an ExitButtonListener with its own mode (0 close, 1 exit, 2 cancel), and
 * the window is sized to four fifths of the screen width.
 */
package app.policy;

import android.app.Activity;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.brivatec.gremorelib.oututils.ScreenUtils;

import app.base.BaseBindingDialog;
import app.databinding.ExitDialogBinding;

/**
 * Asked on back from the home screen: close stays, exit leaves the app, continue stays and shows an
 * interstitial.
 */
public final class ExitDialog extends BaseBindingDialog {
    public final Activity activity;

    public ExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // Undoes the base constructor's setCancelable(false), so back can dismiss this dialog.
        setCancelable(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setupContent();
    }

    @Override
    public ViewBinding createBinding() {
        return ExitDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        ((ExitDialogBinding) this.binding).btnClose.setOnClickListener(new ExitButtonListener(this, 0));
        ((ExitDialogBinding) this.binding).btnExit.setOnClickListener(new ExitButtonListener(this, 1));
        ((ExitDialogBinding) this.binding).btnCancel.setOnClickListener(new ExitButtonListener(this, 2));
        // Runs after setContentView in setupContent. For example, on a 1080 px wide screen the
        // width is 1080 * 4 / 5 = 864 px, using integer division.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(lp);
    }
}
