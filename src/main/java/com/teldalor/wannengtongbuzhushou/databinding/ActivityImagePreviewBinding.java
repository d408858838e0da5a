/*
 * Binds the image preview layout's twelve child views (TextViews, ImageViews, FrameLayouts and a
 * LinearLayout) to typed final fields under a LinearLayout root. The two inflate methods build the
 * view tree and forward it to bind; bind can also take a tree inflated elsewhere. bind resolves
 * each required child in declaration order and, on the first absent one, throws
 * NullPointerException with that view's resource name. A binding that is returned therefore has
 * every field set.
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
 * Binding for R.layout.activity_image_preview with a LinearLayout root; every child view listed is
 * required.
 */
public final class ActivityImagePreviewBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is assigned once by the constructor from values bind has already
   * checked, so none is null on a returned binding.
   */
  @NonNull
  public final TextView btnRotate;

  @NonNull
  public final TextView btnZoomIn;

  @NonNull
  public final TextView btnZoomOut;

  @NonNull
  public final ImageView ivBack;

  /**
   * The lookup in bind casts to ImageView on assignment, so a view of another type under
   * R.id.ivPreview throws ClassCastException, not the missing-id error.
   */
  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutImageArea;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvResetHint;

  @NonNull
  public final TextView tvScaleInfo;

  /**
   * Called only by bind; it stores the arguments without validation.
   */
  private ActivityImagePreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRotate,
      @NonNull TextView btnZoomIn, @NonNull TextView btnZoomOut, @NonNull ImageView ivBack,
      @NonNull ImageView ivPreview, @NonNull LinearLayout layoutError,
      @NonNull FrameLayout layoutHeader, @NonNull FrameLayout layoutImageArea,
      @NonNull TextView tvFileInfo, @NonNull TextView tvFileName, @NonNull TextView tvResetHint,
      @NonNull TextView tvScaleInfo) {
    this.rootView = rootView;
    this.btnRotate = btnRotate;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.layoutError = layoutError;
    this.layoutHeader = layoutHeader;
    this.layoutImageArea = layoutImageArea;
    this.tvFileInfo = tvFileInfo;
    this.tvFileName = tvFileName;
    this.tvResetHint = tvResetHint;
    this.tvScaleInfo = tvScaleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached regardless of attachToParent so that bind receives the layout root, not
    // the parent LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      // Attaching dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if ivPreview is absent, btnRotate, btnZoomIn, btnZoomOut and ivBack are found,
    // id becomes R.id.ivPreview, that lookup returns null, and the break skips to the throw with
    // that id.
    missingId: {
      id = R.id.btnRotate;
      TextView btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      TextView btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      TextView btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutImageArea;
      FrameLayout layoutImageArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageArea == null) {
        break missingId;
      }

      id = R.id.tvFileInfo;
      TextView tvFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfo == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvResetHint;
      TextView tvResetHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResetHint == null) {
        break missingId;
      }

      id = R.id.tvScaleInfo;
      TextView tvScaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleInfo == null) {
        break missingId;
      }

      // Runs only after all twelve children are found; a layout root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityImagePreviewBinding((LinearLayout) rootView, btnRotate, btnZoomIn,
          btnZoomOut, ivBack, ivPreview, layoutError, layoutHeader, layoutImageArea, tvFileInfo,
          tvFileName, tvResetHint, tvScaleInfo);
    }
    // id always holds the failed lookup at this point, and getResourceName expands it into the
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
