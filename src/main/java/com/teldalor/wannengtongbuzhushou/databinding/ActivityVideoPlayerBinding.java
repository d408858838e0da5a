/*
 * Binds an activity_video_player view tree, rooted in a LinearLayout, to twenty-five typed final
 * fields. These hold the header, the placeholder and pause overlays, the speed button, the speed
 * menu and its six speed entries, the time labels, a Media3 PlayerView, and three plain views
 * named for a progress track. inflate creates the tree and passes it to bind. bind looks each id
 * up in alphabetical order and builds the instance only if none is missing. Otherwise it throws,
 * naming the first absent id. The binding only holds references and does no playback or layout
 * work itself.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wntbhuanjizhushou.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutPauseOverlay;

  @NonNull
  public final FrameLayout layoutPlaceholder;

  @NonNull
  public final FrameLayout layoutProgressTrack;

  @NonNull
  public final FrameLayout layoutSpeedBtn;

  @NonNull
  public final LinearLayout layoutSpeedMenu;

  @NonNull
  public final FrameLayout layoutVideoContainer;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final TextView tvFileName;

  /**
   * tvSpeed and the six tvSpeed fields after it are separate required views. Removing any one from
   * the layout makes bind throw, even if the others are present.
   */
  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeed05;

  @NonNull
  public final TextView tvSpeed075;

  @NonNull
  public final TextView tvSpeed1;

  @NonNull
  public final TextView tvSpeed125;

  @NonNull
  public final TextView tvSpeed15;

  @NonNull
  public final TextView tvSpeed2;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Only the PlayerView reference is kept. This class attaches no player to it, so that must
   * happen elsewhere before anything can play.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * These three progress fields are typed as plain View, so only View methods such as layout
   * params, visibility or translation are available on them without a cast.
   */
  @NonNull
  public final View viewProgressBg;

  @NonNull
  public final View viewProgressFill;

  @NonNull
  public final View viewProgressThumb;

  /**
   * Private, so every instance comes from bind with all twenty-five views confirmed non-null.
   */
  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPlaceholder, @NonNull ImageView ivPlayPause,
      @NonNull FrameLayout layoutHeader, @NonNull FrameLayout layoutPauseOverlay,
      @NonNull FrameLayout layoutPlaceholder, @NonNull FrameLayout layoutProgressTrack,
      @NonNull FrameLayout layoutSpeedBtn, @NonNull LinearLayout layoutSpeedMenu,
      @NonNull FrameLayout layoutVideoContainer, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvFileInfo, @NonNull TextView tvFileName, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeed05, @NonNull TextView tvSpeed075, @NonNull TextView tvSpeed1,
      @NonNull TextView tvSpeed125, @NonNull TextView tvSpeed15, @NonNull TextView tvSpeed2,
      @NonNull TextView tvTotalTime, @NonNull PlayerView videoView, @NonNull View viewProgressBg,
      @NonNull View viewProgressFill, @NonNull View viewProgressThumb) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPlaceholder = ivPlaceholder;
    this.ivPlayPause = ivPlayPause;
    this.layoutHeader = layoutHeader;
    this.layoutPauseOverlay = layoutPauseOverlay;
    this.layoutPlaceholder = layoutPlaceholder;
    this.layoutProgressTrack = layoutProgressTrack;
    this.layoutSpeedBtn = layoutSpeedBtn;
    this.layoutSpeedMenu = layoutSpeedMenu;
    this.layoutVideoContainer = layoutVideoContainer;
    this.tvCurrentTime = tvCurrentTime;
    this.tvFileInfo = tvFileInfo;
    this.tvFileName = tvFileName;
    this.tvSpeed = tvSpeed;
    this.tvSpeed05 = tvSpeed05;
    this.tvSpeed075 = tvSpeed075;
    this.tvSpeed1 = tvSpeed1;
    this.tvSpeed125 = tvSpeed125;
    this.tvSpeed15 = tvSpeed15;
    this.tvSpeed2 = tvSpeed2;
    this.tvTotalTime = tvTotalTime;
    this.videoView = videoView;
    this.viewProgressBg = viewProgressBg;
    this.viewProgressFill = viewProgressFill;
    this.viewProgressThumb = viewProgressThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes are not turned into params for any
   * container.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent lets the inflater create matching layout params, but attach is always false
   * here. The add is done by hand and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    // The add happens before bind. If a view is missing, the root is already in the parent when
    // the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call repeats all twenty-five lookups and returns a new instance, even for a tree that was
   * bound before.
   */
  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break carries out exactly the id that failed. For
    // example, if videoView is missing, the twenty-one views before it are found, id holds
    // R.id.videoView, and the three progress views are never looked up.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutPauseOverlay;
      FrameLayout layoutPauseOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPauseOverlay == null) {
        break missingId;
      }

      id = R.id.layoutPlaceholder;
      FrameLayout layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }

      id = R.id.layoutProgressTrack;
      FrameLayout layoutProgressTrack = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressTrack == null) {
        break missingId;
      }

      id = R.id.layoutSpeedBtn;
      FrameLayout layoutSpeedBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedBtn == null) {
        break missingId;
      }

      id = R.id.layoutSpeedMenu;
      LinearLayout layoutSpeedMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedMenu == null) {
        break missingId;
      }

      id = R.id.layoutVideoContainer;
      FrameLayout layoutVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoContainer == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvFileInfo;
      TextView tvFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfo == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeed05;
      TextView tvSpeed05 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed05 == null) {
        break missingId;
      }

      id = R.id.tvSpeed075;
      TextView tvSpeed075 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed075 == null) {
        break missingId;
      }

      id = R.id.tvSpeed1;
      TextView tvSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed1 == null) {
        break missingId;
      }

      id = R.id.tvSpeed125;
      TextView tvSpeed125 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed125 == null) {
        break missingId;
      }

      id = R.id.tvSpeed15;
      TextView tvSpeed15 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed15 == null) {
        break missingId;
      }

      id = R.id.tvSpeed2;
      TextView tvSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed2 == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewProgressBg;
      View viewProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBg == null) {
        break missingId;
      }

      id = R.id.viewProgressFill;
      View viewProgressFill = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressFill == null) {
        break missingId;
      }

      id = R.id.viewProgressThumb;
      View viewProgressThumb = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressThumb == null) {
        break missingId;
      }

      // Only reached once every lookup returned a view. The root cast throws ClassCastException if
      // the tree is rooted in anything other than a LinearLayout.
      return new ActivityVideoPlayerBinding((LinearLayout) rootView, ivBack, ivPlaceholder,
          ivPlayPause, layoutHeader, layoutPauseOverlay, layoutPlaceholder, layoutProgressTrack,
          layoutSpeedBtn, layoutSpeedMenu, layoutVideoContainer, tvCurrentTime, tvFileInfo,
          tvFileName, tvSpeed, tvSpeed05, tvSpeed075, tvSpeed1, tvSpeed125, tvSpeed15, tvSpeed2,
          tvTotalTime, videoView, viewProgressBg, viewProgressFill, viewProgressThumb);
    }
    // Converts the failed id into its resource name so the exception names the missing view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
