/*
 * Shows one transfer record, taken from the shared AppViewModel's sent or received list, and lets
 * the user open or remove its files. onCreate picks the record from the intent's "sent" flag and
 * "index" extras, then calls refresh. refresh copies the record's entries into the adapter's list
 * and fills the summary header. Each deletion removes paths from the record's own category lists
 * through AppViewModel.pathsOf, adjusts its byte total, saves all records and calls refresh again.
 * The header and the list are therefore always rebuilt from the record and never edited row by
 * row.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;
import com.teldalor.wannengtongbuzhushou.MyApp;
import com.teldalor.wannengtongbuzhushou.base.AppViewModel;
import com.teldalor.wannengtongbuzhushou.base.BaseActivity;
import com.teldalor.wannengtongbuzhushou.databinding.ActivityTransferDetailBinding;
import com.teldalor.wannengtongbuzhushou.databinding.ItemTransferFileBinding;
import com.teldalor.wannengtongbuzhushou.entity.TransferRecord;
import com.teldalor.wannengtongbuzhushou.utils.CommonUtil;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.teldalor.wntbhuanjizhushou.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One transfer record: its summary and its files (TransferRecord.getAllEntries). An entry opens the
 * viewer of its category; deleting entries edits the record itself and saves the records.
 */
public class TransferDetailActivity extends BaseActivity<ActivityTransferDetailBinding> {

    /**
     * This is the record object held in the shared list, so edits made here change what
     * saveRecords writes and what other screens reading that list see.
     */
    private TransferRecord record;
    /**
     * Chooses the list the record comes from and, in refresh, the direction tag text.
     */
    private boolean sent;
    /**
     * This is a copy of record.getAllEntries made by refresh. The adapter reads only this list, so
     * the list stays fixed while deleteAll walks it and removes paths from the record.
     */
    private final List<TransferRecord.FileEntry> entries = new ArrayList<>();
    private final EntryAdapter adapter = new EntryAdapter();

    @Override
    public ActivityTransferDetailBinding inflateBinding() {
        return ActivityTransferDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setupSystemBarInsets(this, R.id.layoutHeader);
        // The Records tab names the record by its list (sent or received) and its index there.
        sent = getIntent().getBooleanExtra("sent", false);
        // Without an "index" extra, the first record of the chosen list is shown.
        record = (sent ? MyApp.appViewModel.sendRecords : MyApp.appViewModel.recvRecords)
                .get(getIntent().getIntExtra("index", 0));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The user must confirm before deleteAll runs. Cancel only closes the dialog.
        binding.btnDeleteAll.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("删除全部")
                .setMessage("确定要删除本次传输的全部文件记录吗？")
                .setPositiveButton("删除", (d, w) -> deleteAll())
                .setNegativeButton("取消", null)
                .show());
        // Fills the header and list once here. refresh runs again after each deletion.
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the native ad for the "transfer_detail" slot into adContainer on every resume,
        // including on return from a viewer.
        OutNativeProcessor.showNativeAd(this, binding.adContainer, "transfer_detail");
    }

    private void refresh() {
        binding.tvTitle.setText("传输详情");
        binding.tvDirectionTag.setText(sent ? "发送" : "接收");
        // The timestamp is read as epoch milliseconds and shown to the minute.
        binding.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .format(new Date(record.getTimestamp())));
        binding.tvFileCount.setText(record.getTotalCount() + " 个文件");
        binding.tvCategoryCount.setText(record.getCategoryCount() + " 个分类");
        binding.tvTotalSize.setText(CommonUtil.formatFileSize(record.getTotalSizeBytes()));
        // The list is cleared and refilled so entries removed from the record disappear.
        // notifyDataSetChanged redraws every row because the removed position is not tracked.
        entries.clear();
        entries.addAll(record.getAllEntries());
        adapter.notifyDataSetChanged();
        // With no entries left, the empty view replaces the list and delete-all is hidden, so
        // delete-all cannot run on an empty record.
        boolean empty = entries.isEmpty();
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.btnDeleteAll.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void deleteEntry(TransferRecord.FileEntry entry) {
        // pathsOf maps the entry's category to one of the record's lists, and an unknown or null
        // category falls to the document list. List.remove(Object) drops only the first equal
        // path, so a path stored twice keeps one copy.
        AppViewModel.pathsOf(record, entry.category).remove(entry.path);
        // Subtracts only this file's size. For example, a 5,000-byte total minus a 1,200-byte
        // entry leaves 3,800.
        record.addToTotalSizeBytes(-entry.size);
        // saveRecords writes both record lists on this thread before the view is rebuilt.
        MyApp.appViewModel.saveRecords();
        refresh();
    }

    private void deleteAll() {
        // Walks the copied list rather than the record, so removing paths from the record's lists
        // does not disturb this loop.
        for (TransferRecord.FileEntry entry : entries) AppViewModel.pathsOf(record, entry.category).remove(entry.path);
        // The total is set to zero outright instead of being reduced entry by entry, because every
        // shown entry has just been removed.
        record.setTotalSizeBytes(0);
        MyApp.appViewModel.saveRecords();
        refresh();
    }

    /** Images, audio and video open their viewer with the entry's uri, name and size. */
    private void openEntry(TransferRecord.FileEntry entry) {
        Class<?> viewer;
        switch (entry.category) {
            case "image": viewer = ImagePreviewActivity.class; break;
            case "audio": viewer = AudioPlayerActivity.class; break;
            case "video": viewer = VideoPlayerActivity.class; break;
            // Categories without a viewer here, such as apk, document and contact, do nothing when
            // tapped.
            default: return;
        }
        // The stored path is passed as "uri", and the record's timestamp is passed as "date".
        startActivity(new Intent(this, viewer)
                .putExtra("uri", entry.path)
                .putExtra("name", entry.name)
                .putExtra("size", entry.size)
                .putExtra("date", record.getTimestamp()));
    }

    /**
     * Maps a category to its row icon. Any category not listed, including document-like ones that
     * pathsOf files under documents, gets the generic file icon. The method is static and uses no
     * activity state.
     */
    static int iconOf(String category) {
        switch (category) {
            case "image":    return R.drawable.ic_camera;
            case "video":    return R.drawable.ic_film;
            case "audio":    return R.drawable.ic_headphones;
            case "apk":      return R.drawable.ic_box;
            case "document": return R.drawable.ic_scroll_text;
            case "contact":  return R.drawable.ic_user_round;
            default:         return R.drawable.ic_file_text;
        }
    }

    /**
     * Holds no data of its own. It reads the activity's entries list, so any change to that list
     * must be followed by a notify call, as refresh does.
     */
    private final class EntryAdapter extends RecyclerView.Adapter<EntryAdapter.Holder> {

        final class Holder extends RecyclerView.ViewHolder {
            final ItemTransferFileBinding b;

            Holder(ItemTransferFileBinding b) {
                super(b.getRoot());
                this.b = b;
            }
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemTransferFileBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            TransferRecord.FileEntry entry = entries.get(position);
            ItemTransferFileBinding b = holder.b;
            b.ivCatIcon.setImageResource(iconOf(entry.category));
            // Only images and videos get a Glide thumbnail loaded from their path. Other rows hide
            // the preview view.
            boolean thumb = "image".equals(entry.category) || "video".equals(entry.category);
            b.ivPreview.setVisibility(thumb ? View.VISIBLE : View.GONE);
            if (thumb) {
                // Glide is bound to this activity, so its loads follow the activity's lifecycle.
                Glide.with(TransferDetailActivity.this).load(entry.path).centerCrop().into(b.ivPreview);
            }
            b.tvFileName.setText(entry.name);
            b.tvFileSize.setText(CommonUtil.formatFileSize(entry.size));
            // The click listeners are set again on every bind, so a recycled row acts on its new
            // entry and not on the one it showed before.
            b.getRoot().setOnClickListener(v -> openEntry(entry));
            // Deleting one file asks first. Only the record's path and total size change; this
            // code does not touch the file on disk.
            b.ivDelete.setOnClickListener(v -> new AlertDialog.Builder(TransferDetailActivity.this)
                    .setTitle("删除文件")
                    .setMessage("确定要从记录中删除该文件吗？")
                    .setPositiveButton("删除", (d, w) -> deleteEntry(entry))
                    .setNegativeButton("取消", null)
                    .show());
        }
    }
}
