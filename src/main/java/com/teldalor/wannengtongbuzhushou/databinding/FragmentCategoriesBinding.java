/*
 * Wraps the fragment_categories layout, a ScrollView root with ten required child views, in one
 * object with a public final field for each child. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks the children up by id in a fixed order and builds the object
 * only when every lookup finds a view. The first id that finds nothing stops the search, and bind
 * throws a NullPointerException carrying that id's resource name.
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

public final class FragmentCategoriesBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ScrollView; getRoot returns it so the caller can place the
   * whole tree.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout cardApk;

  @NonNull
  public final LinearLayout cardArchive;

  @NonNull
  public final LinearLayout cardAudio;

  @NonNull
  public final LinearLayout cardDocument;

  @NonNull
  public final LinearLayout cardImage;

  @NonNull
  public final LinearLayout cardVideo;

  @NonNull
  public final LinearLayout connectionBanner;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView tvConnectedDevice;

  private FragmentCategoriesBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout adContainer,
      @NonNull LinearLayout cardApk,
      @NonNull LinearLayout cardArchive,
      @NonNull LinearLayout cardAudio,
      @NonNull LinearLayout cardDocument,
      @NonNull LinearLayout cardImage,
      @NonNull LinearLayout cardVideo,
      @NonNull LinearLayout connectionBanner,
      @NonNull LinearLayout layoutHeader,
      @NonNull TextView tvConnectedDevice) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cardApk = cardApk;
    this.cardArchive = cardArchive;
    this.cardAudio = cardAudio;
    this.cardDocument = cardDocument;
    this.cardImage = cardImage;
    this.cardVideo = cardVideo;
    this.connectionBanner = connectionBanner;
    this.layoutHeader = layoutHeader;
    this.tvConnectedDevice = tvConnectedDevice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no parent layout params apply and the caller must add getRoot
   * to a container itself.
   */
  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand, so parent still supplies
   * layout params during inflation. parent must be non-null whenever attachToParent is true,
   * because addView is called on it.
   */
  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView with all ten ids among its descendants. A missing id ends in a
   * NullPointerException, and a root of another type ends in a ClassCastException at the cast
   * below.
   */
  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the view that was not
    // found. If adContainer, cardApk and cardArchive are found but cardAudio is not, control
    // leaves the block with id equal to R.id.cardAudio, and the later checks never run.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cardApk;
      LinearLayout cardApk = ViewBindings.findChildViewById(rootView, id);
      if (cardApk == null) {
        break missingId;
      }

      id = R.id.cardArchive;
      LinearLayout cardArchive = ViewBindings.findChildViewById(rootView, id);
      if (cardArchive == null) {
        break missingId;
      }

      id = R.id.cardAudio;
      LinearLayout cardAudio = ViewBindings.findChildViewById(rootView, id);
      if (cardAudio == null) {
        break missingId;
      }

      id = R.id.cardDocument;
      LinearLayout cardDocument = ViewBindings.findChildViewById(rootView, id);
      if (cardDocument == null) {
        break missingId;
      }

      id = R.id.cardImage;
      LinearLayout cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardVideo;
      LinearLayout cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.connectionBanner;
      LinearLayout connectionBanner = ViewBindings.findChildViewById(rootView, id);
      if (connectionBanner == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tvConnectedDevice;
      TextView tvConnectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedDevice == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new FragmentCategoriesBinding((ScrollView) rootView, adContainer, cardApk, cardArchive, cardAudio, cardDocument, cardImage, cardVideo, connectionBanner, layoutHeader, tvConnectedDevice);
    }
    // getResourceName expands the numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
