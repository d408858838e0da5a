/*
 * Shows the privacy policy dialog on top of BaseBindingDialog, which supplies the binding field
 * and setupContent. createBinding inflates dialog_policy_v3 and checks that every needed view
 * exists. initViews wires agree and cancel to PolicyButtonListener, colours the app name in the
 * title and makes two ranges of the description clickable through PolicyLinkSpan. It then sizes
 * the window to 80% of the screen width and may show a native ad in the ad container. The callback
 * and activity are fixed at construction and are read by the listeners and spans.
 */
package app.policy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.brivatec.gremorelib.R;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;
import com.brivatec.gremorelib.oututils.AppUtils;
import com.brivatec.gremorelib.oututils.ScreenUtils;

import app.base.BaseBindingDialog;
import app.databinding.PolicyDialogBinding;

import kotlinx.coroutines.AdLibHelper;

public final class PolicyDialog extends BaseBindingDialog {
    /**
     * Receives agree, user-policy and privacy-policy events; it may be null, and every reader
     * checks for that.
     */
    public final IPolicyDialogCallback callback;
    /**
     * Used for string resources, the retention dialog and the native ad; kept apart from the
     * context passed to the superclass.
     */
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
        View view = getLayoutInflater().inflate(R.layout.dialog_policy_v3, null, false);
        // Every view of the layout is required; the first missing one is reported.
        int id = R.id.scroll_content;
        // id is updated before each lookup, so when a lookup fails id still holds that view's ID;
        // e.g. if btn_cancel is absent, the message names btn_cancel.
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(view, id);
            if (adContainer != null) {
                id = R.id.btn_agree;
                LinearLayout btnAgree = ViewBindings.findChildViewById(view, id);
                if (btnAgree != null) {
                    id = R.id.btn_cancel;
                    TextView btnCancel = ViewBindings.findChildViewById(view, id);
                    if (btnCancel != null) {
                        id = R.id.ll_container;
                        // ll_container through ll_container2 are only checked for presence; the
                        // binding does not keep them.
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.cl_container;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.tv_info;
                                if (ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.tv_info2;
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.ref_text2;
                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.ref_text3;
                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.ll_container2;
                                                if (ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.tv_desc;
                                                    TextView tvDesc = ViewBindings.findChildViewById(view, id);
                                                    if (tvDesc != null) {
                                                        id = R.id.tv_title;
                                                        TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                                        if (tvTitle != null) {
                                                            // The binding holds the root, the ad container, both
                                                            // buttons, the description and the title.
                                                            return new PolicyDialogBinding((ConstraintLayout) view, adContainer, btnAgree,
                                                                    btnCancel, tvDesc, tvTitle);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {
        ((PolicyDialogBinding) this.binding).btnAgree.setOnClickListener(new PolicyButtonListener(this, 0));
        ((PolicyDialogBinding) this.binding).btnCancel.setOnClickListener(new PolicyButtonListener(this, 1));
        ((PolicyDialogBinding) this.binding).tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        ((PolicyDialogBinding) this.binding).tvTitle.setFocusable(false);
        // AppUtils.getAppName() is appended to a four-character prefix.
        String welcome = "欢迎使用" + AppUtils.getAppName();
        SpannableString ss = new SpannableString(welcome);
        // The same green the link spans use.
        int color = Color.parseColor("#21C894");
        // "欢迎使用" is four characters, so starting at 4 colours only the app name.
        ss.setSpan(new ForegroundColorSpan(color), 4, welcome.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((PolicyDialogBinding) this.binding).tvTitle.setText(ss);
        // The span offsets that follow are character positions in str_desc_policy; a string
        // shorter than 25 characters makes setSpan throw IndexOutOfBoundsException.
        String text = this.activity.getString(R.string.str_desc_policy);
        SpannableStringBuilder spBuilder = new SpannableStringBuilder(text);
        // Characters 10 to 17 open the user policy; the end index is exclusive.
        spBuilder.setSpan(new PolicyLinkSpan(this, 0), 10, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Characters 19 to 24 open the privacy policy. The LinkMovementMethod set next lets the
        // text view pass taps to these spans, and the transparent highlight hides the tap colour.
        spBuilder.setSpan(new PolicyLinkSpan(this, 1), 19, 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((PolicyDialogBinding) this.binding).tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        ((PolicyDialogBinding) this.binding).tvDesc.setHighlightColor(this.activity.getResources().getColor(R.color.color_transparent));
        ((PolicyDialogBinding) this.binding).tvDesc.setText(spBuilder);
        ((PolicyDialogBinding) this.binding).rootView.getMeasuredHeight();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // The width is 80% of the screen, e.g. 864 px on a 1080 px screen, and the height
        // follows the content.
        lp.width = ScreenUtils.getScreenWidth() * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // setAttributes applies the edited width and height to the window.
        this.getWindow().setAttributes(lp);
        // The ad is shown only when AdLibHelper.policyDialogAd is true, under the tag
        // "privacy_dialog".
        if (AdLibHelper.policyDialogAd) {
            OutNativeProcessor.showNativeAd(this.activity, ((PolicyDialogBinding) this.binding).adContainer, "privacy_dialog");
        }
    }

    public PolicyDialog(Context context, IPolicyDialogCallback callback, Activity activity) {
        // The context goes to the superclass; the activity is stored on its own for later use.
        super(context);
        this.callback = callback;
        this.activity = activity;
    }
}
