package com.teldalor.wannengtongbuzhushou.activity;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/** Rows are the same MediaStore row by id; selection marks are redrawn by the caller. */
final class FileItemDiffCallback extends DiffUtil.ItemCallback<FileItem> {

    @Override
    public boolean areItemsTheSame(FileItem oldItem, FileItem newItem) {
        return oldItem.id == newItem.id && Objects.equals(oldItem.path, newItem.path);
    }

    @Override
    public boolean areContentsTheSame(FileItem oldItem, FileItem newItem) {
        return oldItem.size == newItem.size
                && Objects.equals(oldItem.displayName, newItem.displayName);
    }
}
