/*
 * Wraps the view_permission_banner layout, a LinearLayout root with an icon ImageView and two
 * TextViews, in final fields. Each inflate overload ends in bind, which finds the three children
 * and only then builds the binding, so callers can set the banner's icon and texts without null
 * checks.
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

/**
 * A view binding class for the layout with resource ID R.layout.view_permission_banner.
 */
public final class ViewPermissionBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBannerIcon;

  @NonNull
  public final TextView tvBannerDesc;

  @NonNull
  public final TextView tvBannerTitle;

  private ViewPermissionBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBannerIcon, @NonNull TextView tvBannerDesc,
      @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.ivBannerIcon = ivBannerIcon;
    this.tvBannerDesc = tvBannerDesc;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving attaching to the caller.
   */
  @NonNull
  public static ViewPermissionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; addView attaches afterwards, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ViewPermissionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_permission_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to LinearLayout without checking; lookups run ivBannerIcon, tvBannerDesc,
   * tvBannerTitle, and the first absent one is what the exception names.
   */
  @NonNull
  public static ViewPermissionBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivBannerIcon;
      ImageView ivBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerIcon == null) {
        break missingId;
      }

      id = R.id.tvBannerDesc;
      TextView tvBannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerDesc == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      return new ViewPermissionBannerBinding((LinearLayout) rootView, ivBannerIcon, tvBannerDesc,
          tvBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
