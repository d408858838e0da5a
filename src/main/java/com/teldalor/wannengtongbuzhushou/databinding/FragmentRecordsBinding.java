/*
 * Inflates or wraps the fragment_records layout and holds direct references to its
 * NestedScrollView root and sixteen child views, so callers need no repeated ID lookups. Both
 * inflate overloads lead into bind, which is the only path to the private constructor. bind finds
 * every child before constructing, so an instance either exists with all sixteen fields non-null
 * or is never created. The fields are public final and set once, so callers read them directly
 * after inflate or bind returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wntbhuanjizhushou.R;

public final class FragmentRecordsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivTabAll;

  @NonNull
  public final ImageView ivTabReceive;

  @NonNull
  public final ImageView ivTabSend;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tabAll;

  @NonNull
  public final LinearLayout tabReceive;

  @NonNull
  public final LinearLayout tabSend;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabReceive;

  @NonNull
  public final TextView tvTabSend;

  /**
   * Private so that only bind can build an instance, and only after checking each argument for
   * null; it just stores references and does no lookups.
   */
  private FragmentRecordsBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView btnClear, @NonNull LinearLayout emptyView, @NonNull ImageView ivTabAll,
      @NonNull ImageView ivTabReceive, @NonNull ImageView ivTabSend,
      @NonNull LinearLayout layoutHeader, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout tabAll, @NonNull LinearLayout tabReceive, @NonNull LinearLayout tabSend,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvRecordCount, @NonNull TextView tvTabAll,
      @NonNull TextView tvTabReceive, @NonNull TextView tvTabSend) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnClear = btnClear;
    this.emptyView = emptyView;
    this.ivTabAll = ivTabAll;
    this.ivTabReceive = ivTabReceive;
    this.ivTabSend = ivTabSend;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.tabAll = tabAll;
    this.tabReceive = tabReceive;
    this.tabSend = tabSend;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvRecordCount = tvRecordCount;
    this.tvTabAll = tvTabAll;
    this.tvTabReceive = tvTabReceive;
    this.tvTabSend = tvTabSend;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root handed to bind, which for the inflate overloads is the newly inflated
    // layout, not any parent passed in.
    return rootView;
  }

  @NonNull
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no container-derived LayoutParams until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated root, not the parent, is returned; a
    // non-null parent still lets the root's layout attributes become LayoutParams suited to that
    // parent.
    View root = inflater.inflate(R.layout.fragment_records, parent, false);
    // Attaching is done by hand after inflation so bind always receives the layout root; with
    // attachToParent true the caller must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block id still names
    // the view that was not found; if only tvRecordCount is absent, the first twelve lookups
    // succeed and id holds R.id.tvRecordCount on exit.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivTabAll;
      ImageView ivTabAll = ViewBindings.findChildViewById(rootView, id);
      if (ivTabAll == null) {
        break missingId;
      }

      id = R.id.ivTabReceive;
      ImageView ivTabReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivTabReceive == null) {
        break missingId;
      }

      id = R.id.ivTabSend;
      ImageView ivTabSend = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSend == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabAll;
      LinearLayout tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tabReceive;
      LinearLayout tabReceive = ViewBindings.findChildViewById(rootView, id);
      if (tabReceive == null) {
        break missingId;
      }

      id = R.id.tabSend;
      LinearLayout tabSend = ViewBindings.findChildViewById(rootView, id);
      if (tabSend == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvRecordCount;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.tvTabAll;
      TextView tvTabAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAll == null) {
        break missingId;
      }

      id = R.id.tvTabReceive;
      TextView tvTabReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTabReceive == null) {
        break missingId;
      }

      id = R.id.tvTabSend;
      TextView tvTabSend = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSend == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast requires rootView to be a
      // NestedScrollView, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new FragmentRecordsBinding((NestedScrollView) rootView, adContainer, btnClear,
          emptyView, ivTabAll, ivTabReceive, ivTabSend, layoutHeader, recyclerView, tabAll,
          tabReceive, tabSend, tvEmptyTitle, tvRecordCount, tvTabAll, tvTabReceive, tvTabSend);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, such as a name ending
    // in id/tvRecordCount, so the message names the view; when several are absent, only the first
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
