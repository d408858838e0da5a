/*
 * Binds the item_record layout and exposes ten descendants, four LinearLayouts, two ImageViews and
 * four TextViews, as final fields beside its LinearLayout root. Each inflate overload inflates the
 * layout and passes the root to bind, and bind may also be called directly on a view inflated
 * elsewhere. bind looks up every id in a fixed order and builds the binding only when none is
 * null, so callers can use any field without a null check.
 */
package com.teldalor.wannengtongbuzhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wntbhuanjizhushou.R;

public final class ItemRecordBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, whose return type is narrowed to LinearLayout from
     * the View declared by ViewBinding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like the other public fields, set once by the private constructor from a lookup that bind
     * has already checked for null.
     */
    @NonNull
    public final LinearLayout catIconBg;

    @NonNull
    public final LinearLayout categoryTags;

    @NonNull
    public final LinearLayout directionTag;

    @NonNull
    public final ImageView ivCatIcon;

    @NonNull
    public final ImageView ivDirIcon;

    @NonNull
    public final LinearLayout moreCatBadge;

    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final TextView tvFileInfo;

    @NonNull
    public final TextView tvMoreCat;

    @NonNull
    public final TextView tvTime;

    private ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout catIconBg,
            @NonNull LinearLayout categoryTags, @NonNull LinearLayout directionTag,
            @NonNull ImageView ivCatIcon, @NonNull ImageView ivDirIcon,
            @NonNull LinearLayout moreCatBadge, @NonNull TextView tvDirection,
            @NonNull TextView tvFileInfo, @NonNull TextView tvMoreCat, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.catIconBg = catIconBg;
        this.categoryTags = categoryTags;
        this.directionTag = directionTag;
        this.ivCatIcon = ivCatIcon;
        this.ivDirIcon = ivDirIcon;
        this.moreCatBadge = moreCatBadge;
        this.tvDirection = tvDirection;
        this.tvFileInfo = tvFileInfo;
        this.tvMoreCat = tvMoreCat;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false): the root is returned detached and without
     * container LayoutParams.
     */
    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so the returned view is the item root that bind
     * expects; attaching, when requested, happens afterwards with addView on a parent that must
     * then be non-null.
     */
    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labelled block lets one throw statement serve all ten lookups, because each failed check
     * breaks out with id still set to the id just tried. For example, if catIconBg, categoryTags
     * and directionTag are found but ivCatIcon is not, control leaves at the fourth check, the
     * last six lookups never run, and the message names the ivCatIcon resource.
     */
    @NonNull
    public static ItemRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.catIconBg;
            // findChildViewById searches the root's descendants, so an id set on the root view
            // itself is not matched.
            LinearLayout catIconBg = ViewBindings.findChildViewById(rootView, id);
            if (catIconBg == null) {
                break missingId;
            }

            id = R.id.categoryTags;
            LinearLayout categoryTags = ViewBindings.findChildViewById(rootView, id);
            if (categoryTags == null) {
                break missingId;
            }

            id = R.id.directionTag;
            LinearLayout directionTag = ViewBindings.findChildViewById(rootView, id);
            if (directionTag == null) {
                break missingId;
            }

            id = R.id.ivCatIcon;
            ImageView ivCatIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCatIcon == null) {
                break missingId;
            }

            id = R.id.ivDirIcon;
            ImageView ivDirIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDirIcon == null) {
                break missingId;
            }

            id = R.id.moreCatBadge;
            LinearLayout moreCatBadge = ViewBindings.findChildViewById(rootView, id);
            if (moreCatBadge == null) {
                break missingId;
            }

            id = R.id.tvDirection;
            TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvDirection == null) {
                break missingId;
            }

            id = R.id.tvFileInfo;
            TextView tvFileInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvFileInfo == null) {
                break missingId;
            }

            id = R.id.tvMoreCat;
            TextView tvMoreCat = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreCat == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // All ten views are non-null here; the root cast comes last, so a root of the wrong
            // type is only detected after every child was found.
            return new ItemRecordBinding((LinearLayout) rootView, catIconBg, categoryTags,
                    directionTag, ivCatIcon, ivDirIcon, moreCatBadge, tvDirection, tvFileInfo,
                    tvMoreCat, tvTime);
        }
        // Converts the failing numeric id into its resource name so the exception text identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
