/*
 * Binds the main layout's TabLayout and ViewPager2 to typed fields under a LinearLayout root.
 * inflate creates the tree and passes it to bind, which throws NullPointerException naming
 * whichever of the two ids it finds missing first. The root is held twice, privately for getRoot
 * and publicly as the rootView field.
 */
package com.teldalor.wannengtongbuzhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.teldalor.wntbhuanjizhushou.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it distinct from the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Same object as rootView_: bind passes the cast root into both constructor slots.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; attaching is done next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tabLayout is checked before viewPager, so with both absent the message names tabLayout.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both casts of rootView throw ClassCastException if the layout root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;
      return new ActivityMainBinding((LinearLayout) rootView, rootView_, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
