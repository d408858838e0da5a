/*
 * Wraps the activity_splash layout, holding typed references to its root FrameLayout and thirteen
 * child views, including image views, a progress bar with its text and three plain dot views. Both
 * inflate overloads inflate the layout and delegate to bind. bind resolves each child by id in a
 * fixed order and throws, naming the first one missing, rather than returning a partial binding.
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

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Unlike the other screens, this root is a FrameLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivArrowExchange;

  @NonNull
  public final ImageView ivLogoBg;

  @NonNull
  public final ImageView ivPhoneLeft;

  @NonNull
  public final ImageView ivPhoneRight;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final FrameLayout layoutLogo;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * Typed only as View, so the views with ids vDot1, vDot2 and vDot3 can be of any view class
   * without a cast failure.
   */
  @NonNull
  public final View vDot1;

  @NonNull
  public final View vDot2;

  @NonNull
  public final View vDot3;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView ivArrowExchange, @NonNull ImageView ivLogoBg,
      @NonNull ImageView ivPhoneLeft, @NonNull ImageView ivPhoneRight, @NonNull ImageView ivRing,
      @NonNull FrameLayout layoutLogo, @NonNull LinearLayout layoutProgress,
      @NonNull ProgressBar progressBar, @NonNull TextView tvProgress, @NonNull View vDot1,
      @NonNull View vDot2, @NonNull View vDot3) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivArrowExchange = ivArrowExchange;
    this.ivLogoBg = ivLogoBg;
    this.ivPhoneLeft = ivPhoneLeft;
    this.ivPhoneRight = ivPhoneRight;
    this.ivRing = ivRing;
    this.layoutLogo = layoutLogo;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.vDot1 = vDot1;
    this.vDot2 = vDot2;
    this.vDot3 = vDot3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the attach step calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the returned view is the layout root and not the parent. The
    // root still gets layout parameters for the parent when one is given.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of this layout. Children are looked up beneath it, and the
   * closing cast requires it to be a FrameLayout.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Each null result jumps past the return to the throw below, leaving id set to the view that
    // could not be found.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ivArrowExchange;
      ImageView ivArrowExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowExchange == null) {
        break missingId;
      }

      id = R.id.ivLogoBg;
      ImageView ivLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBg == null) {
        break missingId;
      }

      id = R.id.ivPhoneLeft;
      ImageView ivPhoneLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneLeft == null) {
        break missingId;
      }

      id = R.id.ivPhoneRight;
      ImageView ivPhoneRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneRight == null) {
        break missingId;
      }

      id = R.id.ivRing;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.layoutLogo;
      FrameLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.vDot1;
      View vDot1 = ViewBindings.findChildViewById(rootView, id);
      if (vDot1 == null) {
        break missingId;
      }

      id = R.id.vDot2;
      View vDot2 = ViewBindings.findChildViewById(rootView, id);
      if (vDot2 == null) {
        break missingId;
      }

      id = R.id.vDot3;
      View vDot3 = ViewBindings.findChildViewById(rootView, id);
      if (vDot3 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have returned a view. A root that is not a
      // FrameLayout fails here with ClassCastException.
      return new ActivitySplashBinding((FrameLayout) rootView, adContainer, ivArrowExchange,
          ivLogoBg, ivPhoneLeft, ivPhoneRight, ivRing, layoutLogo, layoutProgress, progressBar,
          tvProgress, vDot1, vDot2, vDot3);
    }
    // For example, if vDot2 is missing, twelve lookups succeed before it, the block is left with
    // id set to R.id.vDot2, and the message ends with a name such as id/vDot2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
