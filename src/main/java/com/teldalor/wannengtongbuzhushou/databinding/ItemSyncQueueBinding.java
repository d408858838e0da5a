/*
 * Wraps the item_sync_queue layout, a LinearLayout root holding two FrameLayouts, an ImageView and
 * two TextViews, in final fields. Both inflate overloads end in bind, which finds every child
 * inside the root before calling the private constructor, so no instance exists with a missing
 * view. Callers keep the binding and read its fields instead of looking views up again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wntbhuanjizhushou.R;

/**
 * A view binding class for the layout with resource ID R.layout.item_sync_queue.
 */
public final class ItemSyncQueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnRemove;

  @NonNull
  public final FrameLayout fmIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ItemSyncQueueBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnRemove,
      @NonNull FrameLayout fmIcon, @NonNull ImageView ivIcon, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.fmIcon = fmIcon;
    this.ivIcon = ivIcon;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved against any container.
   */
  @NonNull
  public static ItemSyncQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets matching layout params; it must be
   * non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemSyncQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sync_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, as it is cast without a check; children are
   * checked in the order btnRemove, fmIcon, ivIcon, tvFileName, tvFileSize.
   */
  @NonNull
  public static ItemSyncQueueBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the lookup that failed, which is what the code after the block
    // reports; the block itself only exits by returning or breaking.
    missingId: {
      id = R.id.btnRemove;
      FrameLayout btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.fmIcon;
      FrameLayout fmIcon = ViewBindings.findChildViewById(rootView, id);
      if (fmIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      return new ItemSyncQueueBinding((LinearLayout) rootView, btnRemove, fmIcon, ivIcon,
          tvFileName, tvFileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
