/*
 * Binds the item_sending_pending layout, holding its LinearLayout root plus four required
 * descendants, a FrameLayout, an ImageView and two TextViews, in final fields. The ids and field
 * types match those of ItemSendingDoneBinding, but inflation uses the item_sending_pending layout
 * and the two are distinct types. Every path to an instance runs through bind, which either finds
 * all four views or throws.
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

public final class ItemSendingPendingBinding implements ViewBinding {
    /**
     * getRoot hands back this same LinearLayout; the cast in bind is what enforces its type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fmIcon;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFileSize;

    private ItemSendingPendingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fmIcon,
            @NonNull ImageView ivIcon, @NonNull TextView tvFileName,
            @NonNull TextView tvFileSize) {
        this.rootView = rootView;
        this.fmIcon = fmIcon;
        this.ivIcon = ivIcon;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is not attached and gets no container LayoutParams.
     */
    @NonNull
    public static ItemSendingPendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSendingPendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sending_pending, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before every lookup, so when a null result triggers the break, the thrown
     * message names that lookup; a layout lacking only tvFileSize passes three checks and fails on
     * the fourth with R.id.tvFileSize.
     */
    @NonNull
    public static ItemSendingPendingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fmIcon;
            FrameLayout fmIcon = ViewBindings.findChildViewById(rootView, id);
            if (fmIcon == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvFileName;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tvFileSize;
            TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
            if (tvFileSize == null) {
                break missingId;
            }

            // All four lookups succeeded by this point; a root that is not a LinearLayout still
            // throws ClassCastException at this cast.
            return new ItemSendingPendingBinding((LinearLayout) rootView, fmIcon, ivIcon,
                    tvFileName, tvFileSize);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
