/*
 * Builds the file selector's list, where each adapter row is a category header plus a container.
 * On every bind the container is emptied and refilled with child rows. Without permission, the
 * container holds a single grant row whose click asks the activity for that category's permission.
 * With permission, it holds file rows, a count caption and an all-selected mark. Every click hands
 * back the category's position, plus the row index for a file, to FileSelectorActivity. That
 * activity owns categories, selectedPaths and the selection counts; this adapter only reads them.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teldalor.wannengtongbuzhushou.databinding.ItemFileSelectorCategoryBinding;
import com.teldalor.wannengtongbuzhushou.databinding.ItemFileSelectorFileBinding;
import com.teldalor.wannengtongbuzhushou.databinding.ItemGrantPermissionBinding;
import com.teldalor.wannengtongbuzhushou.utils.CommonUtil;
import com.teldalor.wntbhuanjizhushou.R;

import java.util.List;

/**
 * The selector's rows, one per category at its index in activity.categories. A permitted category
 * lists its first 4 files (30 when expanded, the browse link below them); one without permission
 * shows the grant row instead.
 */
final class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.Holder> {
    static final class Holder extends RecyclerView.ViewHolder {
        final ItemFileSelectorCategoryBinding binding;

        Holder(ItemFileSelectorCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final FileSelectorActivity activity;

    FileListAdapter(FileSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.categories.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemFileSelectorCategoryBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ItemFileSelectorCategoryBinding b = holder.binding;
        FileCategory c = activity.categories.get(position);
        // parseColor throws IllegalArgumentException on a colour string it cannot parse, so each
        // category's colorHex must be in a form it accepts.
        int color = Color.parseColor(c.colorHex);
        b.tvCategoryName.setText(c.label);
        b.ivCategoryIcon.setImageResource(c.iconRes);
        b.ivCategoryIcon.setColorFilter(color);
        // The icon's tile is the category colour at about 10% alpha.
        b.layoutCategoryIcon.setBackgroundColor((color & 0x00FFFFFF) | 0x1A000000);
        // The chevron points down (90 degrees) when the category is expanded and right (0 degrees)
        // when it is collapsed.
        b.ivChevron.setRotation(c.expanded ? 90f : 0f);
        // The position is captured at bind time. It stays valid because categories are addressed
        // by index in activity.categories.
        b.layoutCategoryHeader.setOnClickListener(v -> activity.toggleCategory(position));
        // Holders are recycled, so any child rows from an earlier bind are removed before new ones
        // are inflated.
        b.layoutFileList.removeAllViews();
        // The container is hidden only for a permitted category that has no files. An unpermitted
        // category always shows it, because it must hold the grant row.
        b.layoutFileList.setVisibility(c.permitted && c.files.isEmpty() ? View.GONE : View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(b.getRoot().getContext());

        // An unpermitted category skips the count, check mark, browse link and file rows, and
        // shows just the grant row.
        if (!c.permitted) {
            b.tvCategoryCount.setText("未授权");
            b.ivCategoryCheck.setVisibility(View.GONE);
            b.tvBrowseMore.setVisibility(View.GONE);
            ItemGrantPermissionBinding grant =
                    ItemGrantPermissionBinding.inflate(inflater, b.layoutFileList, true);
            grant.getRoot().setOnClickListener(v -> activity.grantPermissionForCategory(position));
            return;
        }

        // When the selection count is positive, 3 selected out of 12 reads "已选 3 / 12". The count
        // is -1 before the first cache pass, and in that case, as with 0, only the total is shown.
        b.tvCategoryCount.setText(c.selectedCount > 0
                ? "已选 " + c.selectedCount + " / " + c.totalCount
                : c.totalCount + " 个文件");
        b.ivCategoryCheck.setVisibility(c.files.isEmpty() ? View.GONE : View.VISIBLE);
        // Resource 0 clears the image, so a category that is not fully selected shows an empty
        // check slot.
        b.ivCategoryCheck.setImageResource(
                c.allSelected ? R.drawable.ic_check_circle : 0);
        b.ivCategoryCheck.setOnClickListener(v -> activity.toggleCategorySelect(position));
        // The browse link is shown only for an expanded category that has files.
        b.tvBrowseMore.setVisibility(c.expanded && !c.files.isEmpty() ? View.VISIBLE : View.GONE);
        b.tvBrowseMore.setOnClickListener(v -> activity.browseMore(position));

        // As many as the activity's toggleFile indexes by
        int limit = c.expanded ? FileSelectorActivity.MAX_EXPANDED_VIEWS : FileSelectorActivity.MAX_PREVIEW_ITEMS;
        // min keeps subList inside the list. With 10 files and a limit of 4, rows 0 to 3 are
        // shown; with 2 files, both are.
        List<FileItem> shown = c.files.subList(0, Math.min(c.files.size(), limit));
        for (int i = 0; i < shown.size(); i++) {
            FileItem f = shown.get(i);
            ItemFileSelectorFileBinding row =
                    ItemFileSelectorFileBinding.inflate(inflater, b.layoutFileList, true);
            row.ivFileIcon.setImageResource(c.iconRes);
            row.ivFileIcon.setColorFilter(color);
            row.tvFileName.setText(f.name);
            row.tvFileSize.setText(CommonUtil.formatFileSize(f.size));
            // This is the same rule as the browser's isSelected: a row without a path is never
            // marked.
            boolean selected = f.path != null && activity.selectedPaths.contains(f.path);
            row.ivFileCheck.setImageResource(
                    selected ? R.drawable.ic_check_circle : 0);
            // i is copied into a final local for the lambda. Because shown starts at 0, it is also
            // the file's index in c.files.
            final int fileIndex = i;
            row.getRoot().setOnClickListener(v -> activity.toggleFile(position, fileIndex));
        }
    }
}
