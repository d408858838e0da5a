/*
 * Binds the browser's image and video cells. Each bind reads the row from the shared differ list
 * and loads its thumbnail by content Uri. The selected look comes from isSelected. A tap goes
 * through the base class toggle, which looks up the holder's current position.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.teldalor.wannengtongbuzhushou.databinding.ItemFileGridBinding;
import com.teldalor.wntbhuanjizhushou.R;

/** Image and video cells: a Glide thumbnail, the name, a video's duration, the selection marks. */
final class GridFileAdapter extends FileAdapter {

    GridFileAdapter(FileBrowserActivity activity) {
        super(activity);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemFileGridBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ItemFileGridBinding b = (ItemFileGridBinding) holder.binding;
        FileItem fi = differ.getCurrentList().get(position);
        // Glide.with(activity) ties the request to the activity's lifecycle. into() on a recycled
        // ImageView replaces any earlier load for that view.
        Glide.with(activity).load(fi.uri).apply(activity.thumbnailOptions).into(b.ivThumb);
        b.tvFileName.setText(fi.displayName);
        // Whether the duration badge shows depends on the browser's category, not on the row.
        boolean video = "video".equals(activity.category);
        b.layoutDuration.setVisibility(video ? View.VISIBLE : View.GONE);
        // The text is set even when the badge is hidden; for images it is formatted but never
        // seen.
        b.tvDuration.setText(formatDuration(fi.duration));
        boolean selected = isSelected(fi);
        b.viewSelectedOverlay.setVisibility(selected ? View.VISIBLE : View.GONE);
        b.ivCheckCenter.setVisibility(selected ? View.VISIBLE : View.GONE);
        b.ivCheck.setImageResource(selected ? R.drawable.ic_check_circle : 0);
        // The holder is passed instead of the bound position, so a click after the list shifts
        // still reaches the row now shown.
        b.getRoot().setOnClickListener(v -> toggle(holder));
    }
}
