/*
 * Wraps an inflated activity_sync_queue view tree so callers reach its twelve child views through
 * typed final fields instead of repeated id lookups. inflate builds the tree and hands it to bind.
 * bind resolves every child id in a fixed order and calls the private constructor only when all of
 * them are present, so an instance never holds a missing view. The root must be a RelativeLayout
 * because bind casts it.
 */
package com.teldalor.wannengtongbuzhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wntbhuanjizhushou.R;

public final class ActivitySyncQueueBinding implements ViewBinding {
  /**
   * Root of the tree. It is kept private and returned by getRoot, which narrows the ViewBinding
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is set once by the constructor from a view that bind has
   * already found. Reading one on a built binding therefore never yields null.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout btnAddEmpty;

  @NonNull
  public final LinearLayout btnTransfer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutAddBtn;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutQueue;

  @NonNull
  public final LinearLayout listQueue;

  @NonNull
  public final TextView tvClearQueue;

  @NonNull
  public final TextView tvTransferBtn;

  /**
   * Private, so instances come only from bind or inflate, and every argument has passed a null
   * check first.
   */
  private ActivitySyncQueueBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout btnAddEmpty,
      @NonNull LinearLayout btnTransfer, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutAddBtn, @NonNull LinearLayout layoutBottomBar,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layoutQueue, @NonNull LinearLayout listQueue,
      @NonNull TextView tvClearQueue, @NonNull TextView tvTransferBtn) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAddEmpty = btnAddEmpty;
    this.btnTransfer = btnTransfer;
    this.ivBack = ivBack;
    this.layoutAddBtn = layoutAddBtn;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutEmpty = layoutEmpty;
    this.layoutHeader = layoutHeader;
    this.layoutQueue = layoutQueue;
    this.listQueue = listQueue;
    this.tvClearQueue = tvClearQueue;
    this.tvTransferBtn = tvTransferBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivitySyncQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater but always with attach false. The root's layout attributes become
   * params for that parent, while the add is done by hand. attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ActivitySyncQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sync_queue, parent, false);
    // The view is added before bind runs, so it stays in the parent even if bind then throws for a
    // missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncQueueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves it naming
    // exactly that view. For example, if btnTransfer is absent, adContainer and btnAddEmpty are
    // found, id stays R.id.btnTransfer, and the remaining nine lookups never run.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnAddEmpty;
      LinearLayout btnAddEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEmpty == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      LinearLayout btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutAddBtn;
      LinearLayout layoutAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddBtn == null) {
        break missingId;
      }

      id = R.id.layoutBottomBar;
      LinearLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutQueue;
      LinearLayout layoutQueue = ViewBindings.findChildViewById(rootView, id);
      if (layoutQueue == null) {
        break missingId;
      }

      id = R.id.listQueue;
      LinearLayout listQueue = ViewBindings.findChildViewById(rootView, id);
      if (listQueue == null) {
        break missingId;
      }

      id = R.id.tvClearQueue;
      TextView tvClearQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvClearQueue == null) {
        break missingId;
      }

      id = R.id.tvTransferBtn;
      TextView tvTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is some other view type.
      return new ActivitySyncQueueBinding((RelativeLayout) rootView, adContainer, btnAddEmpty,
          btnTransfer, ivBack, layoutAddBtn, layoutBottomBar, layoutEmpty, layoutHeader,
          layoutQueue, listQueue, tvClearQueue, tvTransferBtn);
    }
    // Turns the numeric id of the first missing view into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
