/*
 * Binds the item_collected_info layout: a LinearLayout root with seven required children, among
 * them a status icon, a statusTag container and five TextViews. inflate creates the layout and
 * hands its root to bind. bind resolves each child by ID in a fixed order and either builds the
 * binding through the private constructor or throws on the first absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wntbhuanjizhushou.R;

public final class ItemCollectedInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final LinearLayout statusTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvValue;

  /**
   * Called only from bind, which guarantees that none of the seven view arguments is null.
   */
  private ItemCollectedInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatusIcon,
      @NonNull LinearLayout statusTag, @NonNull TextView tvName, @NonNull TextView tvPurpose,
      @NonNull TextView tvScene, @NonNull TextView tvStatus, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivStatusIcon = ivStatusIcon;
    this.statusTag = statusTag;
    this.tvName = tvName;
    this.tvPurpose = tvPurpose;
    this.tvScene = tvScene;
    this.tvStatus = tvStatus;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated LinearLayout has no container-derived LayoutParams and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout attributes against parent,
    // yet still returns the item root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.item_collected_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectedInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order ivStatusIcon, statusTag, tvName, tvPurpose, tvScene, tvStatus,
    // tvValue; if tvScene and tvValue are both absent, the block exits at tvScene and only that ID
    // reaches the error.
    missingId: {
      id = R.id.ivStatusIcon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.statusTag;
      LinearLayout statusTag = ViewBindings.findChildViewById(rootView, id);
      if (statusTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tvScene;
      TextView tvScene = ViewBindings.findChildViewById(rootView, id);
      if (tvScene == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a root of another type can pass all seven lookups and
      // then fail here with ClassCastException.
      return new ItemCollectedInfoBinding((LinearLayout) rootView, ivStatusIcon, statusTag, tvName,
          tvPurpose, tvScene, tvStatus, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
