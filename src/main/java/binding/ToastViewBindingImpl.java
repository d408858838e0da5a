/*
 * Data binding for the toast layout. It passes zero observed fields to its super constructor and
 * only looks up the tv_toast text view. It throws, naming the resource, when the layout lacks that
 * view.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivatec.gremorelib.R;

/**
 * The data binding for the layout with resource ID R.layout.toast_view, whose root carries the tag
 * "layout/toast_view_0".
 */
public class ToastViewBindingImpl extends ViewDataBinding {
  @NonNull
  public final TextView tvToast;

  public ToastViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    TextView tvToast = root.findViewById(R.id.tv_toast);
    if (tvToast == null) {
      String missingId = root.getResources().getResourceName(R.id.tv_toast);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    this.tvToast = tvToast;
  }
}
