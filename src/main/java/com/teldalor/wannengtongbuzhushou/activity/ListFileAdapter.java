/*
 * Binds rows for the browser's non-media categories. The icon is chosen from the activity's
 * category, not from the row. The info line joins the formatted size with a duration when the row
 * has one. Selection and taps work as in the grid, through the base class isSelected and toggle.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldalor.wannengtongbuzhushou.databinding.ItemFileListBinding;
import com.teldalor.wannengtongbuzhushou.utils.CommonUtil;
import com.teldalor.wntbhuanjizhushou.R;

/** Audio, document, apk and archive rows: category icon, name, size (and an audio's length). */
final class ListFileAdapter extends FileAdapter {

    ListFileAdapter(FileBrowserActivity activity) {
        super(activity);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemFileListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ItemFileListBinding b = (ItemFileListBinding) holder.binding;
        FileItem fi = differ.getCurrentList().get(position);
        int icon;
        switch (activity.category) {
            case "audio":    icon = R.drawable.ic_headphones;     break;
            case "document": icon = R.drawable.ic_file_text;      break;
            case "apk":      icon = R.drawable.ic_box;            break;
            // Any category other than the three named ones, archives included, gets the archive
            // icon.
            default:         icon = R.drawable.ic_folder_archive; break;
        }
        b.ivFileIcon.setImageResource(icon);
        b.tvFileName.setText(fi.displayName);
        String info = CommonUtil.formatFileSize(fi.size);
        // A duration is added only when it is positive. A track of 185,000 ms shows its size text
        // followed by " · 03:05", while a document with duration 0 shows its size alone.
        if (fi.duration > 0) info += " · " + formatDuration(fi.duration);
        b.tvFileInfo.setText(info);
        // The play icon is just a marker; a click on the row still toggles selection.
        b.ivPlay.setVisibility("audio".equals(activity.category) ? View.VISIBLE : View.GONE);
        b.ivCheck.setImageResource(isSelected(fi) ? R.drawable.ic_check_circle : 0);
        b.getRoot().setOnClickListener(v -> toggle(holder));
    }
}
