/*
 * Shows a retention policy dialog built like PolicyDialog, with the binding and setupContent
 * coming from BaseBindingDialog. createBinding inflates dialog_retention_v3 and checks its four
 * views. initViews wires agree and exit to RetentionButtonListener and makes two ranges of
 * retention_tips clickable through RetentionLinkSpan. It then sets the window to 80% of the screen
 * width with its height following the content. No ad is shown here.
 */
package app.policy;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.brivatec.gremorelib.R;
import com.brivatec.gremorelib.oututils.ScreenUtils;

import app.base.BaseBindingDialog;
import app.databinding.RetentionDialogBinding;

public final class RetentionDialog extends BaseBindingDialog {
    public final IPolicyDialogCallback callback;
    public final Activity activity;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // setupContent runs only after the superclass has handled the window attachment.
        setupContent();
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated without a parent; the root must be a ConstraintLayout or the cast in the return
        // throws ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.dialog_retention_v3, null, false);
        // Every view of the layout is required; the first missing one is reported.
        int id = R.id.btn_agree;
        // id is updated before each lookup, so the exception names the view that was absent;
        // tv_title is checked but not kept in the binding.
        TextView btnAgree = ViewBindings.findChildViewById(view, id);
        if (btnAgree != null) {
            id = R.id.btn_exit;
            TextView btnExit = ViewBindings.findChildViewById(view, id);
            if (btnExit != null) {
                id = R.id.tv_content;
                TextView tvContent = ViewBindings.findChildViewById(view, id);
                if (tvContent != null) {
                    id = R.id.tv_title;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        return new RetentionDialogBinding((ConstraintLayout) view, btnAgree, btnExit, tvContent);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {
        ((RetentionDialogBinding) this.binding).btnAgree.setOnClickListener(new RetentionButtonListener(this, 0));
        ((RetentionDialogBinding) this.binding).btnExit.setOnClickListener(new RetentionButtonListener(this, 1));
        String text = this.activity.getString(R.string.retention_tips);
        SpannableStringBuilder spBuilder = new SpannableStringBuilder(text);
        // The offsets are character positions in retention_tips and must follow that string's
        // text. If the string is shorter than 16 characters, setSpan throws
        // IndexOutOfBoundsException.
        spBuilder.setSpan(new RetentionLinkSpan(this, 0), 3, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Characters 3 to 8 link to the user policy and 10 to 15 to the privacy policy, with
        // character 9 left plain.
        spBuilder.setSpan(new RetentionLinkSpan(this, 1), 10, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((RetentionDialogBinding) this.binding).tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        ((RetentionDialogBinding) this.binding).tvContent.setHighlightColor(this.activity.getResources().getColor(R.color.color_transparent));
        ((RetentionDialogBinding) this.binding).tvContent.setText(spBuilder);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Integer arithmetic that drops any fraction; e.g. 720 px gives 576 px and 1081 px gives
        // 4324 / 5 = 864 px.
        lp.width = ScreenUtils.getScreenWidth() * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // setAttributes applies the edited size to the window.
        this.getWindow().setAttributes(lp);
    }

    public RetentionDialog(Context context, IPolicyDialogCallback callback, Activity activity) {
        // The context goes to the superclass; the callback and activity are read by the buttons
        // and spans.
        super(context);
        this.callback = callback;
        this.activity = activity;
    }
}
