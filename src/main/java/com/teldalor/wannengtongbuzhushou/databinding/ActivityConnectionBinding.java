/*
 * Binds the connection screen's layout to typed fields. inflate builds the view tree, and bind
 * looks up each required child by ID in field order before constructing the binding. The labelled
 * block missingId is left by a break at the first ID that is not found. The ID held at that moment
 * becomes the resource name in a NullPointerException message, so a layout missing any listed view
 * fails when bound, not on first use.
 */
package com.teldalor.wannengtongbuzhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * A view binding class for the layout with resource ID R.layout.activity_connection.
 */
public final class ActivityConnectionBinding implements ViewBinding {
  /**
   * bind casts the inflated root to this type, so the layout's top element must be a LinearLayout
   * or the cast throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final Button btnSelectFiles;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeaderIcon;

  @NonNull
  public final ImageView ivInitIcon;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout layoutConnectedReceiver;

  @NonNull
  public final LinearLayout layoutConnectedSender;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutInit;

  @NonNull
  public final LinearLayout layoutWaiting;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView tvConnectedDeviceReceiver;

  @NonNull
  public final TextView tvConnectedDeviceSender;

  @NonNull
  public final TextView tvInitTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which calls it only after every
   * lookup has returned a view.
   */
  private ActivityConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Button btnAction, @NonNull Button btnDisconnect,
      @NonNull Button btnSelectFiles, @NonNull ImageView ivBack, @NonNull ImageView ivHeaderIcon,
      @NonNull ImageView ivInitIcon, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout layoutConnectedReceiver, @NonNull LinearLayout layoutConnectedSender,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutInit,
      @NonNull LinearLayout layoutWaiting, @NonNull ProgressBar progressLoading,
      @NonNull TextView tvConnectedDeviceReceiver, @NonNull TextView tvConnectedDeviceSender,
      @NonNull TextView tvInitTitle, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAction = btnAction;
    this.btnDisconnect = btnDisconnect;
    this.btnSelectFiles = btnSelectFiles;
    this.ivBack = ivBack;
    this.ivHeaderIcon = ivHeaderIcon;
    this.ivInitIcon = ivInitIcon;
    this.ivQrcode = ivQrcode;
    this.layoutConnectedReceiver = layoutConnectedReceiver;
    this.layoutConnectedSender = layoutConnectedSender;
    this.layoutHeader = layoutHeader;
    this.layoutInit = layoutInit;
    this.layoutWaiting = layoutWaiting;
    this.progressLoading = progressLoading;
    this.tvConnectedDeviceReceiver = tvConnectedDeviceReceiver;
    this.tvConnectedDeviceSender = tvConnectedDeviceSender;
    this.tvInitTitle = tvInitTitle;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so bind receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_connection, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the failure path after the block can name it.
    int id;
    // Any break below skips the constructor call and falls through to the throw at the end.
    missingId: {
      id = R.id.adContainer;
      // findChildViewById searches below rootView. A null result means the inflated layout has no
      // view with this ID.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnDisconnect;
      Button btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btnSelectFiles;
      Button btnSelectFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFiles == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeaderIcon;
      ImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.ivInitIcon;
      ImageView ivInitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInitIcon == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // The receiver and sender panels are separate views, and both are required here.
      id = R.id.layoutConnectedReceiver;
      LinearLayout layoutConnectedReceiver = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectedReceiver == null) {
        break missingId;
      }

      id = R.id.layoutConnectedSender;
      LinearLayout layoutConnectedSender = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectedSender == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutInit;
      LinearLayout layoutInit = ViewBindings.findChildViewById(rootView, id);
      if (layoutInit == null) {
        break missingId;
      }

      id = R.id.layoutWaiting;
      LinearLayout layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }

      // The lookups continue in the same order as the constructor's parameters, and each one
      // updates id before it searches.
      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tvConnectedDeviceReceiver;
      TextView tvConnectedDeviceReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedDeviceReceiver == null) {
        break missingId;
      }

      id = R.id.tvConnectedDeviceSender;
      TextView tvConnectedDeviceSender = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedDeviceSender == null) {
        break missingId;
      }

      id = R.id.tvInitTitle;
      TextView tvInitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInitTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed.
      return new ActivityConnectionBinding((LinearLayout) rootView, adContainer, btnAction,
          btnDisconnect, btnSelectFiles, ivBack, ivHeaderIcon, ivInitIcon, ivQrcode,
          layoutConnectedReceiver, layoutConnectedSender, layoutHeader, layoutInit, layoutWaiting,
          progressLoading, tvConnectedDeviceReceiver, tvConnectedDeviceSender, tvInitTitle,
          tvStatus, tvTitle);
    }
    // getResourceName returns the form package:id/name, so a missing title view is reported with a
    // name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding. The exception reaches whoever called
    // bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
