/*
 * Wraps the fragment_profile layout, a ScrollView root with seven required children: an ad
 * container, a header and five item rows. inflate builds the tree, and bind resolves each child by
 * id in declaration order. The object is built only when every lookup succeeds. Otherwise the
 * first id with no view is turned into its resource name and thrown in a NullPointerException.
 */
package com.teldalor.wannengtongbuzhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wntbhuanjizhushou.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Held for getRoot; it is the same view bind received, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout itemCollectedInfo;

  @NonNull
  public final LinearLayout itemFeedback;

  @NonNull
  public final LinearLayout itemPrivacyPolicy;

  @NonNull
  public final LinearLayout itemThirdParty;

  @NonNull
  public final LinearLayout itemUserAgreement;

  @NonNull
  public final LinearLayout layoutHeader;

  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout adContainer,
      @NonNull LinearLayout itemCollectedInfo,
      @NonNull LinearLayout itemFeedback,
      @NonNull LinearLayout itemPrivacyPolicy,
      @NonNull LinearLayout itemThirdParty,
      @NonNull LinearLayout itemUserAgreement,
      @NonNull LinearLayout layoutHeader) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.itemCollectedInfo = itemCollectedInfo;
    this.itemFeedback = itemFeedback;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemThirdParty = itemThirdParty;
    this.itemUserAgreement = itemUserAgreement;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching; the caller must add getRoot to a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. Otherwise
   * parent only shapes the layout params while inflating.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the value handed to bind is the layout root itself.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView holding all seven ids among its descendants. A missing id ends
   * in a NullPointerException, and another root type ends in a ClassCastException.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first records its id, so a break leaves id on the missing view. If itemFeedback
    // is missing, id ends as R.id.itemFeedback, and the four later lookups never run.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.itemCollectedInfo;
      LinearLayout itemCollectedInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemCollectedInfo == null) {
        break missingId;
      }

      id = R.id.itemFeedback;
      LinearLayout itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.itemPrivacyPolicy;
      LinearLayout itemPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.itemThirdParty;
      LinearLayout itemThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (itemThirdParty == null) {
        break missingId;
      }

      id = R.id.itemUserAgreement;
      LinearLayout itemUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemUserAgreement == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view.
      return new FragmentProfileBinding((ScrollView) rootView, adContainer, itemCollectedInfo, itemFeedback, itemPrivacyPolicy, itemThirdParty, itemUserAgreement, layoutHeader);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
