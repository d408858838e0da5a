/*
 * Wraps a view tree inflated from the item_file_selector_category layout and exposes nine of its
 * descendants as typed, final fields beside the LinearLayout root. Callers either inflate through
 * one of the two inflate overloads or pass an existing view to bind. Both routes end in bind,
 * which looks up each child by id in a fixed order and calls the private constructor only once all
 * nine are found. A lookup that returns null stops the chain and becomes a NullPointerException
 * naming that id, so a returned binding never holds a null view.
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

public final class ItemFileSelectorCategoryBinding implements ViewBinding {
    /**
     * Kept private and returned only through getRoot; bind casts the passed view to LinearLayout,
     * so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public child view is assigned once in the constructor and cannot be reassigned; bind
     * has already confirmed it was found under the root.
     */
    @NonNull
    public final ImageView ivCategoryCheck;

    @NonNull
    public final ImageView ivCategoryIcon;

    @NonNull
    public final ImageView ivChevron;

    @NonNull
    public final LinearLayout layoutCategoryHeader;

    @NonNull
    public final FrameLayout layoutCategoryIcon;

    @NonNull
    public final LinearLayout layoutFileList;

    @NonNull
    public final TextView tvBrowseMore;

    @NonNull
    public final TextView tvCategoryCount;

    @NonNull
    public final TextView tvCategoryName;

    /**
     * Private so that bind is the only caller, which keeps the rule that every view was found in
     * one place.
     */
    private ItemFileSelectorCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCategoryCheck, @NonNull ImageView ivCategoryIcon,
            @NonNull ImageView ivChevron, @NonNull LinearLayout layoutCategoryHeader,
            @NonNull FrameLayout layoutCategoryIcon, @NonNull LinearLayout layoutFileList,
            @NonNull TextView tvBrowseMore, @NonNull TextView tvCategoryCount,
            @NonNull TextView tvCategoryName) {
        this.rootView = rootView;
        this.ivCategoryCheck = ivCategoryCheck;
        this.ivCategoryIcon = ivCategoryIcon;
        this.ivChevron = ivChevron;
        this.layoutCategoryHeader = layoutCategoryHeader;
        this.layoutCategoryIcon = layoutCategoryIcon;
        this.layoutFileList = layoutFileList;
        this.tvBrowseMore = tvBrowseMore;
        this.tvCategoryCount = tvCategoryCount;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no LayoutParams from a container at inflation
     * time and is returned detached.
     */
    @NonNull
    public static ItemFileSelectorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root's layout attributes become LayoutParams for
     * that parent type, and false is always passed so the inflater never attaches. With true,
     * inflate would return the parent instead of the item root, and bind would then search the
     * wrong view. Attaching is done with addView instead, so attachToParent true with a null
     * parent throws a NullPointerException there.
     */
    @NonNull
    public static ItemFileSelectorCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_file_selector_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required ids in declaration order inside the labelled block; id is reassigned
     * before each lookup, so when a lookup returns null and break leaves the block, id still holds
     * the id that failed. For example, if ivCategoryCheck and ivCategoryIcon are found but
     * ivChevron is not, the break runs with id equal to R.id.ivChevron, the remaining six lookups
     * are skipped, and the exception names that id.
     */
    @NonNull
    public static ItemFileSelectorCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivCategoryCheck;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null for a root that is not a ViewGroup, which makes bind fail
            // on this first id.
            ImageView ivCategoryCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCategoryCheck == null) {
                break missingId;
            }

            id = R.id.ivCategoryIcon;
            ImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCategoryIcon == null) {
                break missingId;
            }

            id = R.id.ivChevron;
            ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
            if (ivChevron == null) {
                break missingId;
            }

            id = R.id.layoutCategoryHeader;
            LinearLayout layoutCategoryHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutCategoryHeader == null) {
                break missingId;
            }

            id = R.id.layoutCategoryIcon;
            FrameLayout layoutCategoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (layoutCategoryIcon == null) {
                break missingId;
            }

            id = R.id.layoutFileList;
            LinearLayout layoutFileList = ViewBindings.findChildViewById(rootView, id);
            if (layoutFileList == null) {
                break missingId;
            }

            id = R.id.tvBrowseMore;
            TextView tvBrowseMore = ViewBindings.findChildViewById(rootView, id);
            if (tvBrowseMore == null) {
                break missingId;
            }

            id = R.id.tvCategoryCount;
            TextView tvCategoryCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryCount == null) {
                break missingId;
            }

            id = R.id.tvCategoryName;
            TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryName == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root cast comes after them, so a
            // non-LinearLayout root that does contain every child still fails here.
            return new ItemFileSelectorCategoryBinding((LinearLayout) rootView, ivCategoryCheck,
                    ivCategoryIcon, ivChevron, layoutCategoryHeader, layoutCategoryIcon,
                    layoutFileList, tvBrowseMore, tvCategoryCount, tvCategoryName);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // reusing missingId as a variable name is legal because labels and variables live in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
