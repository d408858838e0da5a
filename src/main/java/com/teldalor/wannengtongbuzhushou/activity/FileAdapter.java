/*
 * Base class for the browser's grid and list adapters. The subclasses only inflate and bind their
 * rows. The item count, the row lookup and the selection toggle all read the differ's current
 * list. Selection lives in the activity's selectedPaths set. A toggle edits that set, redraws the
 * one changed row, and then asks the activity to refresh its bottom bar.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.Locale;

/**
 * The browser's list adapter. The differ holds the filtered list; a tap toggles the row's path in
 * the activity's selectedPaths.
 */
abstract class FileAdapter extends RecyclerView.Adapter<FileAdapter.Holder> {

    static final class Holder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    final FileBrowserActivity activity;
    final AsyncListDiffer<FileItem> differ =
            new AsyncListDiffer<>(this, FileBrowserActivity.DIFF_CALLBACK);

    FileAdapter(FileBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    final boolean isSelected(FileItem fi) {
        return fi.path != null && activity.selectedPaths.contains(fi.path);
    }

    final void toggle(Holder holder) {
        // While a diff or a removal is pending, the holder's position can be NO_POSITION. The
        // early return stops get(-1) from being called.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        FileItem fi = differ.getCurrentList().get(position);
        // A row without a path can never be selected, which matches isSelected treating it as
        // unselected.
        if (fi.path == null) return;
        // remove returns false when the path was absent. One call therefore unselects a selected
        // row or selects an unselected one.
        if (!activity.selectedPaths.remove(fi.path)) activity.selectedPaths.add(fi.path);
        notifyItemChanged(position);
        activity.updateBottomBar();
    }

    /** 65,000 ms shows as "01:05". */
    static String formatDuration(long ms) {
        // Integer division drops the sub-second part, so 65,999 ms also shows as "01:05". Minutes
        // never roll over into hours: 3,700,000 ms is 3,700 s, which shows as "61:40".
        long s = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }
}
