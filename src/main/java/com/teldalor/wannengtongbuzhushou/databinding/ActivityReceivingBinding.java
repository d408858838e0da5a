/*
 * Binds the receiving layout's eleven child views to typed final fields under a LinearLayout root.
 * The children are a FrameLayout, an ImageView, four LinearLayouts, a ProgressBar and four
 * TextViews. The two inflate methods build the tree and hand it to bind, which checks each
 * required child in declaration order and throws NullPointerException naming the first absent id.
 * A returned binding therefore has no null field.
 */
package com.teldalor.wannengtongbuzhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wntbhuanjizhushou.R;

/**
 * A view binding class for the layout with resource ID R.layout.activity_receiving.
 */
public final class ActivityReceivingBinding implements ViewBinding {
  /**
   * Private root, reached by callers only through getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once from a lookup in bind that was already checked for null,
   * so all are non-null on a returned binding.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutComplete;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutReceiving;

  @NonNull
  public final LinearLayout layoutWaiting;

  /**
   * The lookup assigns to a ProgressBar, so another view type under R.id.progressBar throws
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompleteInfo;

  @NonNull
  public final TextView tvRecvCount;

  @NonNull
  public final TextView tvRecvSize;

  /**
   * Called only from bind, which has verified every argument; the constructor stores them
   * unchecked.
   */
  private ActivityReceivingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutComplete,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutReceiving,
      @NonNull LinearLayout layoutWaiting, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCancel, @NonNull TextView tvCompleteInfo, @NonNull TextView tvRecvCount,
      @NonNull TextView tvRecvSize) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivBack = ivBack;
    this.layoutComplete = layoutComplete;
    this.layoutHeader = layoutHeader;
    this.layoutReceiving = layoutReceiving;
    this.layoutWaiting = layoutWaiting;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvCompleteInfo = tvCompleteInfo;
    this.tvRecvCount = tvRecvCount;
    this.tvRecvSize = tvRecvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached regardless of attachToParent so bind receives the layout root rather than
    // the parent LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.activity_receiving, parent, false);
    if (attachToParent) {
      // parent is marked Nullable yet dereferenced here, so attachToParent true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the throw after the block reads it to name the
    // missing view.
    int id;
    // Worked case: if layoutWaiting is absent, the first five lookups succeed and id is set to
    // R.id.layoutWaiting. That lookup returns null, and the break skips the return and goes to the
    // throw.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutComplete;
      LinearLayout layoutComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplete == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutReceiving;
      LinearLayout layoutReceiving = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiving == null) {
        break missingId;
      }

      id = R.id.layoutWaiting;
      LinearLayout layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCompleteInfo;
      TextView tvCompleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfo == null) {
        break missingId;
      }

      id = R.id.tvRecvCount;
      TextView tvRecvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecvCount == null) {
        break missingId;
      }

      id = R.id.tvRecvSize;
      TextView tvRecvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRecvSize == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a layout root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityReceivingBinding((LinearLayout) rootView, adContainer, ivBack,
          layoutComplete, layoutHeader, layoutReceiving, layoutWaiting, progressBar, tvCancel,
          tvCompleteInfo, tvRecvCount, tvRecvSize);
    }
    // Reached only by a break, so id names the failed lookup; getResourceName expands it into the
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
