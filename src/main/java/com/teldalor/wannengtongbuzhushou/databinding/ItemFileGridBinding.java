/*
 * Binds the item_file_grid layout, whose ConstraintLayout root holds four ImageViews, two
 * LinearLayout groups, two TextViews and a plain View named viewSelectedOverlay. inflate produces
 * the tree and forwards it to bind, the sole caller of the private constructor. bind requires all
 * nine children to be found before an instance exists. Callers then read the public final fields
 * directly, and getRoot gives back the ConstraintLayout that was bound.
 */
package com.teldalor.wannengtongbuzhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wntbhuanjizhushou.R;

public final class ItemFileGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCheckCenter;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout layoutDuration;

  @NonNull
  public final LinearLayout layoutNameOverlay;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFileName;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class carrying this ID.
   */
  @NonNull
  public final View viewSelectedOverlay;

  /**
   * Stores nine child references plus the root, and receives only values that bind has already
   * checked for null.
   */
  private ItemFileGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivCheckCenter, @NonNull ImageView ivPreview, @NonNull ImageView ivThumb,
      @NonNull LinearLayout layoutDuration, @NonNull LinearLayout layoutNameOverlay,
      @NonNull TextView tvDuration, @NonNull TextView tvFileName,
      @NonNull View viewSelectedOverlay) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivCheckCenter = ivCheckCenter;
    this.ivPreview = ivPreview;
    this.ivThumb = ivThumb;
    this.layoutDuration = layoutDuration;
    this.layoutNameOverlay = layoutNameOverlay;
    this.tvDuration = tvDuration;
    this.tvFileName = tvFileName;
    this.viewSelectedOverlay = viewSelectedOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the ConstraintLayout root's layout attributes become LayoutParams for
    // that parent, while attachToRoot false still returns the root itself for bind.
    View root = inflater.inflate(R.layout.item_file_grid, parent, false);
    // Adding by hand keeps the item root as bind's argument; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileGridBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Nine lookups run in fixed order from ivCheck to viewSelectedOverlay; a layout lacking both
    // ivThumb and tvDuration stops at ivThumb, the fourth check, leaving id equal to R.id.ivThumb.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivCheckCenter;
      ImageView ivCheckCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCenter == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layoutDuration;
      LinearLayout layoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = R.id.layoutNameOverlay;
      LinearLayout layoutNameOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameOverlay == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.viewSelectedOverlay;
      View viewSelectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedOverlay == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after every child is found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new ItemFileGridBinding((ConstraintLayout) rootView, ivCheck, ivCheckCenter, ivPreview,
          ivThumb, layoutDuration, layoutNameOverlay, tvDuration, tvFileName, viewSelectedOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
