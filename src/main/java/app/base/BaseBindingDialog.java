/*
 * Base for dialogs with no title that can't be cancelled by default, whose content comes from a
 * ViewBinding. Subclasses supply createBinding and initViews and call setupContent, which builds
 * the content once.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

/**
 * A dialog whose content is a view binding, set up once its window is attached.
 */
public abstract class BaseBindingDialog extends Dialog {
    public ViewBinding binding;

    public BaseBindingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
    }

    public abstract ViewBinding createBinding();

    public abstract void initViews();

    public void setupContent() {
        // Makes repeated calls, for example on a second window attach, do nothing after the first
        // build.
        if (binding != null) return;
        binding = createBinding();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        initViews();
    }
}
