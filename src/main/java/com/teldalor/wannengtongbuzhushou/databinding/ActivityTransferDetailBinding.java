/*
 * Binds an activity_transfer_detail view tree, whose root is a LinearLayout, to thirteen typed
 * fields. Either inflate path ends in bind, which checks every id in a fixed order before building
 * the instance. Any missing id aborts with an exception naming that id, so a returned binding
 * always holds a complete set of views. The fields are final and the instance keeps no other
 * state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wntbhuanjizhushou.R;

public final class ActivityTransferDetailBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot with its concrete LinearLayout type so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnDeleteAll;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutHeader;

  /**
   * Only the RecyclerView reference is held here. This class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout summaryCard;

  @NonNull
  public final TextView tvCategoryCount;

  @NonNull
  public final TextView tvDirectionTag;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSize;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityTransferDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView btnDeleteAll,
      @NonNull LinearLayout emptyView, @NonNull ImageView ivBack, @NonNull FrameLayout layoutHeader,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout summaryCard,
      @NonNull TextView tvCategoryCount, @NonNull TextView tvDirectionTag,
      @NonNull TextView tvFileCount, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalSize) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnDeleteAll = btnDeleteAll;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.summaryCard = summaryCard;
    this.tvCategoryCount = tvCategoryCount;
    this.tvDirectionTag = tvDirectionTag;
    this.tvFileCount = tvFileCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalSize = tvTotalSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach. The root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the parent to the inflater lets it build suitable layout params while attach stays
   * false. The optional addView afterwards needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static ActivityTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failing bind leaves the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTransferDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives a single exit for every failed lookup. Lookups run in alphabetical
    // order of the id names. For example, if tvTime is missing, the ten views before it are found,
    // id is left at R.id.tvTime, and tvTitle and tvTotalSize are never looked up.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnDeleteAll;
      TextView btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.summaryCard;
      LinearLayout summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.tvCategoryCount;
      TextView tvCategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCount == null) {
        break missingId;
      }

      id = R.id.tvDirectionTag;
      TextView tvDirectionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionTag == null) {
        break missingId;
      }

      id = R.id.tvFileCount;
      TextView tvFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalSize;
      TextView tvTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSize == null) {
        break missingId;
      }

      // Only reachable after all thirteen views were found. A root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new ActivityTransferDetailBinding((LinearLayout) rootView, adContainer, btnDeleteAll,
          emptyView, ivBack, layoutHeader, recyclerView, summaryCard, tvCategoryCount,
          tvDirectionTag, tvFileCount, tvTime, tvTitle, tvTotalSize);
    }
    // getResourceName maps the id held at the break back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
