/*
 * Binds the item_file_simple layout, whose LinearLayout root must contain one TextView with id
 * tvFileName, and hands back the root and that view together.
 */
package com.teldalor.wannengtongbuzhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wntbhuanjizhushou.R;

public final class ItemFileSimpleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFileName;

    /**
     * Private because bind is the only caller, so both fields are non-null once an instance
     * exists.
     */
    private ItemFileSimpleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFileName) {
        this.rootView = rootView;
        this.tvFileName = tvFileName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root receives no LayoutParams from a container and is returned
     * unattached.
     */
    @NonNull
    public static ItemFileSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFileSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_file_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A single lookup guards construction; if the root is not a ViewGroup or lacks the child,
     * findChildViewById yields null and the method throws naming tvFileName.
     */
    @NonNull
    public static ItemFileSimpleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvFileName;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            return new ItemFileSimpleBinding((LinearLayout) rootView, tvFileName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
