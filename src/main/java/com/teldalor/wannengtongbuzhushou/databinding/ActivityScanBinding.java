/*
 * Wraps the activity_scan layout, holding typed references to its root LinearLayout and eleven
 * child views so callers reach them without repeated id lookups. Both inflate overloads end in
 * bind, which looks up each child under the root in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. Every field is final and set once, so a binding
 * always refers to the one view tree it was bound to.
 */
package com.teldalor.wannengtongbuzhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.teldalor.wntbhuanjizhushou.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final MaterialButton btnGrantCameraPermission;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraPlaceholder;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutNoPermission;

  @NonNull
  public final FrameLayout layoutScanFrame;

  @NonNull
  public final FrameLayout layoutScanOverlay;

  @NonNull
  public final LinearLayout layoutScanning;

  @NonNull
  public final ProgressBar progressScanning;

  @NonNull
  public final View viewScanLine;

  /**
   * Private, so instances come only from bind, after every argument has been found in the tree.
   */
  private ActivityScanBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull MaterialButton btnGrantCameraPermission, @NonNull ImageView ivBack,
      @NonNull ImageView ivCameraPlaceholder, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layoutNoPermission, @NonNull FrameLayout layoutScanFrame,
      @NonNull FrameLayout layoutScanOverlay, @NonNull LinearLayout layoutScanning,
      @NonNull ProgressBar progressScanning, @NonNull View viewScanLine) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnGrantCameraPermission = btnGrantCameraPermission;
    this.ivBack = ivBack;
    this.ivCameraPlaceholder = ivCameraPlaceholder;
    this.layoutHeader = layoutHeader;
    this.layoutNoPermission = layoutNoPermission;
    this.layoutScanFrame = layoutScanFrame;
    this.layoutScanOverlay = layoutScanOverlay;
    this.layoutScanning = layoutScanning;
    this.progressScanning = progressScanning;
    this.viewScanLine = viewScanLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout
    // parameters for that parent while returning the layout root itself. If attach were true, the
    // returned view would be the parent and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that already exists; rootView must be this layout's root and a LinearLayout, or
   * the cast before the return throws ClassCastException.
   */
  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out of this labeled block and skips the return, so control reaches the
    // throw with id still set to the lookup that failed.
    missingId: {
      id = R.id.adContainer;
      // The result is cast to the declared type by this assignment, so a view with this id but
      // another class fails with ClassCastException rather than yielding null.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnGrantCameraPermission;
      MaterialButton btnGrantCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnGrantCameraPermission == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCameraPlaceholder;
      ImageView ivCameraPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraPlaceholder == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutNoPermission;
      LinearLayout layoutNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPermission == null) {
        break missingId;
      }

      id = R.id.layoutScanFrame;
      FrameLayout layoutScanFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanFrame == null) {
        break missingId;
      }

      id = R.id.layoutScanOverlay;
      FrameLayout layoutScanOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanOverlay == null) {
        break missingId;
      }

      id = R.id.layoutScanning;
      LinearLayout layoutScanning = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanning == null) {
        break missingId;
      }

      id = R.id.progressScanning;
      ProgressBar progressScanning = ViewBindings.findChildViewById(rootView, id);
      if (progressScanning == null) {
        break missingId;
      }

      id = R.id.viewScanLine;
      View viewScanLine = ViewBindings.findChildViewById(rootView, id);
      if (viewScanLine == null) {
        break missingId;
      }

      return new ActivityScanBinding((LinearLayout) rootView, adContainer,
          btnGrantCameraPermission, ivBack, ivCameraPlaceholder, layoutHeader, layoutNoPermission,
          layoutScanFrame, layoutScanOverlay, layoutScanning, progressScanning, viewScanLine);
    }
    // For example, if progressScanning is absent, the first nine lookups succeed and the tenth
    // breaks out, so the message ends with that view's resource name, such as id/progressScanning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
