/*
 * Binds the item_file_selector_file layout by inflating or receiving its root view, finding four
 * required children by id, and exposing them as final fields next to the LinearLayout root. Both
 * inflate overloads finish in bind, which builds the binding only after every lookup has succeeded
 * and otherwise throws a NullPointerException naming the first id it could not find.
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

public final class ItemFileSelectorFileBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to it; getRoot returns this same instance.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFileCheck;

    @NonNull
    public final ImageView ivFileIcon;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFileSize;

    private ItemFileSelectorFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileCheck,
            @NonNull ImageView ivFileIcon, @NonNull TextView tvFileName,
            @NonNull TextView tvFileSize) {
        this.rootView = rootView;
        this.ivFileCheck = ivFileCheck;
        this.ivFileIcon = ivFileIcon;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFileSelectorFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false so it returns the item root rather than the parent; addView
     * then attaches it when asked, which requires a non-null parent.
     */
    @NonNull
    public static ItemFileSelectorFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_file_selector_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run ivFileCheck, ivFileIcon, tvFileName, tvFileSize; id is set before each one, so
     * if both tvFileName and tvFileSize are absent, the break leaves with id equal to
     * R.id.tvFileName and only that name is reported.
     */
    @NonNull
    public static ItemFileSelectorFileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivFileCheck;
            ImageView ivFileCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivFileCheck == null) {
                break missingId;
            }

            id = R.id.ivFileIcon;
            ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFileIcon == null) {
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

            return new ItemFileSelectorFileBinding((LinearLayout) rootView, ivFileCheck,
                    ivFileIcon, tvFileName, tvFileSize);
        }
        // Reached only through a break, with id holding the resource id of the lookup that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
