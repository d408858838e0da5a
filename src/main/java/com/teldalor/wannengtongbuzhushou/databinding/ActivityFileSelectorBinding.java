/*
 * Binds the file selector layout's eight child views to typed final fields under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind verifies each required child in field
 * order and throws NullPointerException naming the first absent id; otherwise it builds the
 * binding with every field set.
 */
package com.teldalor.wannengtongbuzhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.teldalor.wntbhuanjizhushou.R;

/**
 * Binding for R.layout.activity_file_selector with a LinearLayout root; every child view listed is
 * required.
 */
public final class ActivityFileSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Typed as MaterialButton, so the lookup in bind casts to it when assigning. A different view
   * type under R.id.btnSend fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, after all eight lookups have been checked for null.
   */
  private ActivityFileSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull MaterialButton btnSend,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutBottomBar,
      @NonNull FrameLayout layoutHeader, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnSend = btnSend;
    this.ivBack = ivBack;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind gets the layout root itself; attaching happens next only
    // when requested, and then parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_file_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label marks the failure path: each null lookup breaks out with id still set to the
    // resource just searched. For example, a missing tvSubtitle leaves id equal to R.id.tvSubtitle
    // after the first six checks pass.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutBottomBar;
      LinearLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityFileSelectorBinding((LinearLayout) rootView, adContainer, btnSend,
          ivBack, layoutBottomBar, layoutHeader, recyclerView, tvSubtitle, tvTitle);
    }
    // Converts the failing numeric id into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
