/*
 * View binding for the audio player layout. inflate loads the layout and hands its root to bind.
 * bind looks up the fifteen required child views by id in a fixed order, and the private
 * constructor stores them in final fields. The chain stops at the first lookup that returns null
 * and throws NullPointerException naming that view's id, so a binding that is returned has every
 * field set. getRoot returns the LinearLayout root, ready for setContentView or for adding to a
 * parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wntbhuanjizhushou.R;

public final class ActivityAudioPlayerBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts it to LinearLayout, so the layout root must be one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMusicIcon;
    @NonNull
    public final ImageView ivPlayPause;
    @NonNull
    public final FrameLayout layoutDiscOuter;
    @NonNull
    public final FrameLayout layoutHeader;
    @NonNull
    public final FrameLayout layoutProgressTrack;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvFileInfo;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvFileNameCenter;
    @NonNull
    public final TextView tvFileSizeCenter;
    @NonNull
    public final TextView tvTotalTime;
    /**
     * The three progress views are kept as plain View, so they take no cast and accept any view
     * type in the layout.
     */
    @NonNull
    public final View viewProgressBg;
    @NonNull
    public final View viewProgressFill;
    @NonNull
    public final View viewProgressThumb;

    /**
     * Only bind calls this, after every lookup has succeeded, which is what makes the NonNull
     * annotations hold.
     */
    private ActivityAudioPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivMusicIcon, @NonNull ImageView ivPlayPause, @NonNull FrameLayout layoutDiscOuter, @NonNull FrameLayout layoutHeader, @NonNull FrameLayout layoutProgressTrack, @NonNull TextView tvCurrentTime, @NonNull TextView tvFileInfo, @NonNull TextView tvFileName, @NonNull TextView tvFileNameCenter, @NonNull TextView tvFileSizeCenter, @NonNull TextView tvTotalTime, @NonNull View viewProgressBg, @NonNull View viewProgressFill, @NonNull View viewProgressThumb) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivMusicIcon = ivMusicIcon;
        this.ivPlayPause = ivPlayPause;
        this.layoutDiscOuter = layoutDiscOuter;
        this.layoutHeader = layoutHeader;
        this.layoutProgressTrack = layoutProgressTrack;
        this.tvCurrentTime = tvCurrentTime;
        this.tvFileInfo = tvFileInfo;
        this.tvFileName = tvFileName;
        this.tvFileNameCenter = tvFileNameCenter;
        this.tvFileSizeCenter = tvFileSizeCenter;
        this.tvTotalTime = tvTotalTime;
        this.viewProgressBg = viewProgressBg;
        this.viewProgressFill = viewProgressFill;
        this.viewProgressThumb = viewProgressThumb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the layout root cannot be resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets inflate build layout params for the root. attachToRoot stays
        // false so that inflate returns the layout's own root rather than the parent, and bind
        // receives the right view.
        View root = inflater.inflate(R.layout.activity_audio_player, parent, false);
        // The parent must be non-null whenever attachToParent is true, because addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAudioPlayerBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after the chain falls through it
        // names the first view that was not found.
        int id = R.id.ivBack;
        // Each cast assumes the view type declared in the layout; a different type throws
        // ClassCastException instead of the missing-view error.
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
        if (ivBack != null) {
            id = R.id.ivMusicIcon;
            ImageView ivMusicIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivMusicIcon);
            if (ivMusicIcon != null) {
                id = R.id.ivPlayPause;
                ImageView ivPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPlayPause);
                if (ivPlayPause != null) {
                    id = R.id.layoutDiscOuter;
                    FrameLayout layoutDiscOuter = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutDiscOuter);
                    if (layoutDiscOuter != null) {
                        id = R.id.layoutHeader;
                        FrameLayout layoutHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutHeader);
                        if (layoutHeader != null) {
                            id = R.id.layoutProgressTrack;
                            FrameLayout layoutProgressTrack = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutProgressTrack);
                            if (layoutProgressTrack != null) {
                                id = R.id.tvCurrentTime;
                                TextView tvCurrentTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCurrentTime);
                                if (tvCurrentTime != null) {
                                    id = R.id.tvFileInfo;
                                    TextView tvFileInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFileInfo);
                                    if (tvFileInfo != null) {
                                        id = R.id.tvFileName;
                                        TextView tvFileName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFileName);
                                        if (tvFileName != null) {
                                            id = R.id.tvFileNameCenter;
                                            TextView tvFileNameCenter = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFileNameCenter);
                                            if (tvFileNameCenter != null) {
                                                id = R.id.tvFileSizeCenter;
                                                TextView tvFileSizeCenter = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFileSizeCenter);
                                                if (tvFileSizeCenter != null) {
                                                    id = R.id.tvTotalTime;
                                                    TextView tvTotalTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalTime);
                                                    if (tvTotalTime != null) {
                                                        id = R.id.viewProgressBg;
                                                        View viewProgressBg = ViewBindings.findChildViewById(rootView, R.id.viewProgressBg);
                                                        if (viewProgressBg != null) {
                                                            id = R.id.viewProgressFill;
                                                            View viewProgressFill = ViewBindings.findChildViewById(rootView, R.id.viewProgressFill);
                                                            if (viewProgressFill != null) {
                                                                id = R.id.viewProgressThumb;
                                                                View viewProgressThumb = ViewBindings.findChildViewById(rootView, R.id.viewProgressThumb);
                                                                if (viewProgressThumb != null) {
                                                                    // Reached only when all fifteen lookups are
                                                                    // non-null; the root itself is cast to LinearLayout
                                                                    // here.
                                                                    return new ActivityAudioPlayerBinding((LinearLayout) rootView, ivBack, ivMusicIcon, ivPlayPause, layoutDiscOuter, layoutHeader, layoutProgressTrack, tvCurrentTime, tvFileInfo, tvFileName, tvFileNameCenter, tvFileSizeCenter, tvTotalTime, viewProgressBg, viewProgressFill, viewProgressThumb);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if ivBack and ivMusicIcon are found but ivPlayPause is absent, id is
        // R.id.ivPlayPause, and getResourceName gives its full "package:type/entry" name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind and inflate need not declare or catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
