/*
 * Wraps the item_transfer_file layout, whose root is a FrameLayout, holding one more FrameLayout,
 * three ImageViews and two TextViews as final fields. Either inflate overload inflates the layout
 * and hands the root to bind, which locates all six children and builds the binding only when none
 * is missing. The fields are public and final, so callers read the views straight from the
 * binding.
 */
package com.teldalor.wannengtongbuzhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wntbhuanjizhushou.R;

/**
 * A view binding class for the layout with resource ID R.layout.item_transfer_file.
 */
public final class ItemTransferFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout catIconBg;

  @NonNull
  public final ImageView ivCatIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  private ItemTransferFileBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout catIconBg,
      @NonNull ImageView ivCatIcon, @NonNull ImageView ivDelete, @NonNull ImageView ivPreview,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.catIconBg = catIconBg;
    this.ivCatIcon = ivCatIcon;
    this.ivDelete = ivDelete;
    this.ivPreview = ivPreview;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached root whose layout_* attributes have no parent to resolve against.
   */
  @NonNull
  public static ItemTransferFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; attaching is done by addView afterwards, so a null parent with
   * attachToParent true fails there.
   */
  @NonNull
  public static ItemTransferFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transfer_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings here the root is cast to FrameLayout, so rootView must be that
   * layout's FrameLayout root.
   */
  @NonNull
  public static ItemTransferFileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run catIconBg, ivCatIcon, ivDelete, ivPreview, tvFileName, tvFileSize; a break skips
    // the rest, and id keeps the value that failed.
    missingId: {
      id = R.id.catIconBg;
      FrameLayout catIconBg = ViewBindings.findChildViewById(rootView, id);
      if (catIconBg == null) {
        break missingId;
      }

      id = R.id.ivCatIcon;
      ImageView ivCatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCatIcon == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      return new ItemTransferFileBinding((FrameLayout) rootView, catIconBg, ivCatIcon, ivDelete,
          ivPreview, tvFileName, tvFileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
