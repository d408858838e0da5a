/*
 * Wraps the activity_sending layout, giving typed access to its root LinearLayout and twenty-three
 * child views: cards, sections, lists, two progress bars and the text views for counts and the
 * current file. Both inflate overloads inflate the layout and hand the resulting root to bind.
 * bind looks up every child under the root in declaration order and builds the binding only when
 * all are present. If any is missing, it throws and reports the first absent id by resource name.
 * All fields are final and assigned once, so the binding holds no state beyond these references.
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

public final class ActivitySendingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its concrete LinearLayout type, which is why bind casts
   * the root before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Declared as TextView, so the view with this id may be a TextView or any subclass of it; the
   * same holds for btnViewRecords.
   */
  @NonNull
  public final TextView btnGoHome;

  @NonNull
  public final TextView btnViewRecords;

  @NonNull
  public final LinearLayout cardComplete;

  @NonNull
  public final LinearLayout cardTransferring;

  @NonNull
  public final FrameLayout fmCurrentIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrentIcon;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout listDone;

  @NonNull
  public final LinearLayout listPending;

  /**
   * progressBar and progressCurrent are looked up by separate ids and stored separately, so the
   * layout must contain both.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressCurrent;

  @NonNull
  public final LinearLayout sectionCurrent;

  @NonNull
  public final LinearLayout sectionDone;

  @NonNull
  public final LinearLayout sectionPending;

  @NonNull
  public final TextView tvCompleteCount;

  @NonNull
  public final TextView tvCurrentFileName;

  @NonNull
  public final TextView tvCurrentFileSize;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvDoneLabel;

  @NonNull
  public final TextView tvPendingLabel;

  @NonNull
  public final TextView tvTransferCount;

  /**
   * Takes the root plus the twenty-three children in the same order bind finds them; it is
   * private, so only bind can supply the arguments.
   */
  private ActivitySendingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView btnGoHome, @NonNull TextView btnViewRecords,
      @NonNull LinearLayout cardComplete, @NonNull LinearLayout cardTransferring,
      @NonNull FrameLayout fmCurrentIcon, @NonNull ImageView ivBack,
      @NonNull ImageView ivCurrentIcon, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout listDone, @NonNull LinearLayout listPending,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressCurrent,
      @NonNull LinearLayout sectionCurrent, @NonNull LinearLayout sectionDone,
      @NonNull LinearLayout sectionPending, @NonNull TextView tvCompleteCount,
      @NonNull TextView tvCurrentFileName, @NonNull TextView tvCurrentFileSize,
      @NonNull TextView tvCurrentProgress, @NonNull TextView tvDoneLabel,
      @NonNull TextView tvPendingLabel, @NonNull TextView tvTransferCount) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnGoHome = btnGoHome;
    this.btnViewRecords = btnViewRecords;
    this.cardComplete = cardComplete;
    this.cardTransferring = cardTransferring;
    this.fmCurrentIcon = fmCurrentIcon;
    this.ivBack = ivBack;
    this.ivCurrentIcon = ivCurrentIcon;
    this.layoutHeader = layoutHeader;
    this.listDone = listDone;
    this.listPending = listPending;
    this.progressBar = progressBar;
    this.progressCurrent = progressCurrent;
    this.sectionCurrent = sectionCurrent;
    this.sectionDone = sectionDone;
    this.sectionPending = sectionPending;
    this.tvCompleteCount = tvCompleteCount;
    this.tvCurrentFileName = tvCurrentFileName;
    this.tvCurrentFileSize = tvCurrentFileSize;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvDoneLabel = tvDoneLabel;
    this.tvPendingLabel = tvPendingLabel;
    this.tvTransferCount = tvTransferCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivitySendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since the attach branch calls
   * parent.addView without a check.
   */
  @NonNull
  public static ActivitySendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent. That view
    // is then added by hand if requested, so bind always gets the root it expects.
    View root = inflater.inflate(R.layout.activity_sending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a LinearLayout. Each child is searched for
   * beneath it, and the final cast throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivitySendingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Leaving this block early by break is the only way to reach the throw. Finishing it always
    // returns a fully populated binding.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnGoHome;
      // The generic result is checked against TextView at this assignment, so a wrong view class
      // at this id raises ClassCastException instead of being reported as missing.
      TextView btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.btnViewRecords;
      TextView btnViewRecords = ViewBindings.findChildViewById(rootView, id);
      if (btnViewRecords == null) {
        break missingId;
      }

      id = R.id.cardComplete;
      LinearLayout cardComplete = ViewBindings.findChildViewById(rootView, id);
      if (cardComplete == null) {
        break missingId;
      }

      id = R.id.cardTransferring;
      LinearLayout cardTransferring = ViewBindings.findChildViewById(rootView, id);
      if (cardTransferring == null) {
        break missingId;
      }

      id = R.id.fmCurrentIcon;
      FrameLayout fmCurrentIcon = ViewBindings.findChildViewById(rootView, id);
      if (fmCurrentIcon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCurrentIcon;
      ImageView ivCurrentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentIcon == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.listDone;
      LinearLayout listDone = ViewBindings.findChildViewById(rootView, id);
      if (listDone == null) {
        break missingId;
      }

      id = R.id.listPending;
      LinearLayout listPending = ViewBindings.findChildViewById(rootView, id);
      if (listPending == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressCurrent;
      ProgressBar progressCurrent = ViewBindings.findChildViewById(rootView, id);
      if (progressCurrent == null) {
        break missingId;
      }

      id = R.id.sectionCurrent;
      LinearLayout sectionCurrent = ViewBindings.findChildViewById(rootView, id);
      if (sectionCurrent == null) {
        break missingId;
      }

      id = R.id.sectionDone;
      LinearLayout sectionDone = ViewBindings.findChildViewById(rootView, id);
      if (sectionDone == null) {
        break missingId;
      }

      id = R.id.sectionPending;
      LinearLayout sectionPending = ViewBindings.findChildViewById(rootView, id);
      if (sectionPending == null) {
        break missingId;
      }

      id = R.id.tvCompleteCount;
      TextView tvCompleteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteCount == null) {
        break missingId;
      }

      id = R.id.tvCurrentFileName;
      TextView tvCurrentFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFileName == null) {
        break missingId;
      }

      id = R.id.tvCurrentFileSize;
      TextView tvCurrentFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFileSize == null) {
        break missingId;
      }

      id = R.id.tvCurrentProgress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tvDoneLabel;
      TextView tvDoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneLabel == null) {
        break missingId;
      }

      id = R.id.tvPendingLabel;
      TextView tvPendingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingLabel == null) {
        break missingId;
      }

      // This is the last of twenty-three lookups. Reaching the return below means none of them
      // produced null.
      id = R.id.tvTransferCount;
      TextView tvTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCount == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several
      // neighbouring parameters share a type and a swap would still compile.
      return new ActivitySendingBinding((LinearLayout) rootView, adContainer, btnGoHome,
          btnViewRecords, cardComplete, cardTransferring, fmCurrentIcon, ivBack, ivCurrentIcon,
          layoutHeader, listDone, listPending, progressBar, progressCurrent, sectionCurrent,
          sectionDone, sectionPending, tvCompleteCount, tvCurrentFileName, tvCurrentFileSize,
          tvCurrentProgress, tvDoneLabel, tvPendingLabel, tvTransferCount);
    }
    // For example, if tvDoneLabel is absent, twenty lookups pass and the twenty-first breaks out.
    // If listDone is also absent, only listDone is reported, since it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
