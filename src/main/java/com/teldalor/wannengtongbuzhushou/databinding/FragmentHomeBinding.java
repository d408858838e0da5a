/*
 * Wraps the fragment_home layout, a ScrollView root with ten required children: eight container
 * views and the two queue TextViews tvQueueBadge and tvQueueSubtitle. inflate builds the view tree
 * and always passes its root to bind. bind resolves every child by id in declaration order and
 * builds the object only after all ten are found. The first id with no matching view ends the
 * search, and bind throws a NullPointerException naming that id. Callers reach the views only
 * through the public final fields.
 */
package com.teldalor.wannengtongbuzhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wntbhuanjizhushou.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The ScrollView that bind received. getRoot returns it as the view to attach or return from a
   * fragment.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout btnNewPhoneReceive;

  @NonNull
  public final LinearLayout btnOldPhoneSend;

  @NonNull
  public final LinearLayout cardFileCategory;

  @NonNull
  public final LinearLayout cardPersonalCenter;

  @NonNull
  public final LinearLayout cardTransferQueue;

  @NonNull
  public final LinearLayout cardTransferRecord;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView tvQueueBadge;

  @NonNull
  public final TextView tvQueueSubtitle;

  private FragmentHomeBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout adContainer,
      @NonNull LinearLayout btnNewPhoneReceive,
      @NonNull LinearLayout btnOldPhoneSend,
      @NonNull LinearLayout cardFileCategory,
      @NonNull LinearLayout cardPersonalCenter,
      @NonNull LinearLayout cardTransferQueue,
      @NonNull LinearLayout cardTransferRecord,
      @NonNull LinearLayout layoutHeader,
      @NonNull TextView tvQueueBadge,
      @NonNull TextView tvQueueSubtitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnNewPhoneReceive = btnNewPhoneReceive;
    this.btnOldPhoneSend = btnOldPhoneSend;
    this.cardFileCategory = cardFileCategory;
    this.cardPersonalCenter = cardPersonalCenter;
    this.cardTransferQueue = cardTransferQueue;
    this.cardTransferRecord = cardTransferRecord;
    this.layoutHeader = layoutHeader;
    this.tvQueueBadge = tvQueueBadge;
    this.tvQueueSubtitle = tvQueueSubtitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the returned root has no parent layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is dereferenced for addView.
   * When it is given but not attached, it only shapes the layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done below, so bind always receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView to be a ScrollView. Every one of the ten ids must
   * resolve under it, or a NullPointerException names the first one that does not.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it holds the failing id. If
    // btnOldPhoneSend is absent, the search stops there with id equal to R.id.btnOldPhoneSend, and
    // the seven lookups after it are skipped.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnNewPhoneReceive;
      LinearLayout btnNewPhoneReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnNewPhoneReceive == null) {
        break missingId;
      }

      id = R.id.btnOldPhoneSend;
      LinearLayout btnOldPhoneSend = ViewBindings.findChildViewById(rootView, id);
      if (btnOldPhoneSend == null) {
        break missingId;
      }

      id = R.id.cardFileCategory;
      LinearLayout cardFileCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardFileCategory == null) {
        break missingId;
      }

      id = R.id.cardPersonalCenter;
      LinearLayout cardPersonalCenter = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalCenter == null) {
        break missingId;
      }

      id = R.id.cardTransferQueue;
      LinearLayout cardTransferQueue = ViewBindings.findChildViewById(rootView, id);
      if (cardTransferQueue == null) {
        break missingId;
      }

      id = R.id.cardTransferRecord;
      LinearLayout cardTransferRecord = ViewBindings.findChildViewById(rootView, id);
      if (cardTransferRecord == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tvQueueBadge;
      TextView tvQueueBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueBadge == null) {
        break missingId;
      }

      id = R.id.tvQueueSubtitle;
      TextView tvQueueSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueSubtitle == null) {
        break missingId;
      }

      // Only reached when no lookup broke out, so every field is non-null as the annotations
      // promise.
      return new FragmentHomeBinding((ScrollView) rootView, adContainer, btnNewPhoneReceive, btnOldPhoneSend, cardFileCategory, cardPersonalCenter, cardTransferQueue, cardTransferRecord, layoutHeader, tvQueueBadge, tvQueueSubtitle);
    }
    // Turns the numeric id into its package:type/entry name so the error names the layout entry,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
