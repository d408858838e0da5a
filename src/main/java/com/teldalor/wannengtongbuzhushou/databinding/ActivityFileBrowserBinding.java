/*
 * Binds the file browser layout's twenty child views to final typed fields, resolved once from a
 * LinearLayout root. The children are an EditText, a RecyclerView, ImageViews, TextViews,
 * FrameLayouts and LinearLayouts. inflate builds the view tree and hands it to bind, and bind can
 * also be called directly with a tree inflated elsewhere. bind checks each required id in
 * declaration order and throws NullPointerException naming the first one absent, so a returned
 * binding never holds a null field.
 */
package com.teldalor.wannengtongbuzhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wntbhuanjizhushou.R;

/**
 * Binding for R.layout.activity_file_browser with a LinearLayout root; every child view listed is
 * required.
 */
public final class ActivityFileBrowserBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled by bind from the matching R.id entry and is non-null once
   * constructed, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnGrantPermission;

  @NonNull
  public final TextView btnQueue;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutNoPermission;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * bind's generic lookup casts to RecyclerView when assigning, so a view of another type under
   * R.id.recyclerView throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind; it does no checking of its own and relies on bind having verified every
   * argument as non-null.
   */
  private ActivityFileBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView btnGrantPermission,
      @NonNull TextView btnQueue, @NonNull TextView btnSend, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearSearch,
      @NonNull LinearLayout layoutBottomBar, @NonNull LinearLayout layoutEmpty,
      @NonNull FrameLayout layoutHeader, @NonNull LinearLayout layoutNoPermission,
      @NonNull LinearLayout layoutSearch, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvEmptyText, @NonNull TextView tvFileCount,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnGrantPermission = btnGrantPermission;
    this.btnQueue = btnQueue;
    this.btnSend = btnSend;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutEmpty = layoutEmpty;
    this.layoutHeader = layoutHeader;
    this.layoutNoPermission = layoutNoPermission;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.tvEmptyHint = tvEmptyHint;
    this.tvEmptyText = tvEmptyText;
    this.tvFileCount = tvFileCount;
    this.tvSelectAll = tvSelectAll;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, leaving placement of the returned root
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The view is added below
    // instead, so bind receives the layout root rather than the parent that LayoutInflater returns
    // when it attaches.
    View root = inflater.inflate(R.layout.activity_file_browser, parent, false);
    if (attachToParent) {
      // parent is marked Nullable but is dereferenced here, so attachToParent true with a null
      // parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if only tvEmptyText is absent, the first fourteen lookups succeed and id is set
    // to R.id.tvEmptyText. That lookup returns null, and the break jumps past the return to the
    // throw with that id still held.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnGrantPermission;
      TextView btnGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnGrantPermission == null) {
        break missingId;
      }

      id = R.id.btnQueue;
      TextView btnQueue = ViewBindings.findChildViewById(rootView, id);
      if (btnQueue == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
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
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutNoPermission;
      LinearLayout layoutNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPermission == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tvFileCount;
      TextView tvFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty children were found. A layout root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-id error.
      return new ActivityFileBrowserBinding((LinearLayout) rootView, adContainer,
          btnGrantPermission, btnQueue, btnSend, etSearch, ivBack, ivClearSearch, layoutBottomBar,
          layoutEmpty, layoutHeader, layoutNoPermission, layoutSearch, recyclerView, tvEmptyHint,
          tvEmptyText, tvFileCount, tvSelectAll, tvSelected, tvTitle);
    }
    // Reached only through a break, so id always holds the lookup that failed; getResourceName
    // expands it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
