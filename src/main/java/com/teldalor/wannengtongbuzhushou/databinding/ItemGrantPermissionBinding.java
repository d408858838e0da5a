/*
 * Binds the item_grant_permission layout, which exposes no child views, so the binding carries
 * only its LinearLayout root.
 */
package com.teldalor.wannengtongbuzhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalor.wntbhuanjizhushou.R;

public final class ItemGrantPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemGrantPermissionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGrantPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to build LayoutParams; when attachToParent is true it must be
     * non-null, since addView is called on it.
     */
    @NonNull
    public static ItemGrantPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_grant_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no ids to look up, the only checks are the explicit null test and the cast, which
     * throws ClassCastException if the root is not a LinearLayout.
     */
    @NonNull
    public static ItemGrantPermissionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemGrantPermissionBinding((LinearLayout) rootView);
    }
}
