/*
 * Holds the policy dialog's views: the root, an ad container, the agree and cancel buttons, and
 * the title and description texts. It is built by passing views that were already found to its
 * public constructor, which stores them as given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout with resource ID R.layout.dialog_policy_v3; PolicyDialog
 * looks up its views.
 */
public final class PolicyDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout btnAgree;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public PolicyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull LinearLayout btnAgree, @NonNull TextView btnCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root typed as a plain View, as ViewBinding allows.
    return rootView;
  }
}
