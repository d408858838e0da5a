/*
 * Draws the sender's progress from counts held in the server's SyncServerCallback. onCreate builds
 * the file list from the app view model, attaches to the callback if it is the installed one, and
 * draws once. Each later ack, completion or disconnect makes the callback post updateProgress to
 * the main thread. updateProgress rebuilds the current, pending and done sections from
 * handledCount. Once receivedCount is set, it shows the completion card and saves the send record
 * a single time. onDestroy detaches the page, so a late event finds no page to update.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivatec.gremorelib.outmanager.OutNativeProcessor;
import com.teldalor.wannengtongbuzhushou.MyApp;
import com.teldalor.wannengtongbuzhushou.base.AppViewModel;
import com.teldalor.wannengtongbuzhushou.base.BaseActivity;
import com.teldalor.wannengtongbuzhushou.databinding.ActivitySendingBinding;
import com.teldalor.wannengtongbuzhushou.databinding.ItemSendingDoneBinding;
import com.teldalor.wannengtongbuzhushou.databinding.ItemSendingPendingBinding;
import com.teldalor.wannengtongbuzhushou.net.http.FileController;
import com.teldalor.wannengtongbuzhushou.net.socket.ServerManager;
import com.teldalor.wannengtongbuzhushou.utils.CommonUtil;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.teldalor.wannengtongbuzhushou.utils.ToastUtil;
import com.teldalor.wntbhuanjizhushou.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The sender's transfer page, opened once the manifest is out. The receiver acks each file in
 * manifest order, so the files before the last ack are done, the next one is current and the rest
 * are pending; its TRANSFER_COMPLETE shows the completion card.
 */
public class SendingActivity extends BaseActivity<ActivitySendingBinding> {
    /** {name, path, category} of each manifest entry, in manifest order. */
    private final List<String[]> files = new ArrayList<>();
    /**
     * This stays null when the server's callback is not a SyncServerCallback. In that case the
     * page stays at 0 handled, never completes and never closes on a disconnect.
     */
    private SyncServerCallback callback;
    /**
     * updateProgress can run again after completion, so this flag makes sure records are cached
     * only once.
     */
    private boolean recordSaved;

    @Override
    public ActivitySendingBinding inflateBinding() {
        return ActivitySendingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setupSystemBarInsets(this, R.id.layoutHeader);
        binding.ivBack.setOnClickListener(v -> finish());
        // Each button passes a tab number to MainActivity through the startTab extra: 2 for
        // records and 0 for home.
        binding.btnViewRecords.setOnClickListener(v -> openMainTab(2));
        binding.btnGoHome.setOnClickListener(v -> openMainTab(0));

        // Files must be loaded before the first updateProgress, which indexes into files by the
        // handled count.
        loadFiles();
        ServerManager.ServerCallback serverCallback = ServerManager.getInstance().getServerCallback();
        // Counts gathered before this page existed are picked up by the updateProgress call just
        // below.
        if (serverCallback instanceof SyncServerCallback) {
            callback = (SyncServerCallback) serverCallback;
            // From this point on, the callback's refresh posts to this page.
            callback.activity = this;
        }
        updateProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        OutNativeProcessor.showNativeAd(this, binding.adContainer, "sending");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The link is cleared only if it still points here. A newer SendingActivity that attached
        // in the meantime keeps receiving its updates.
        if (callback != null && callback.activity == this) {
            callback.activity = null;
        }
    }

    /** The queue in SyncQueueActivity's manifest order: images, videos, audio, documents, apks, one contacts row. */
    private void loadFiles() {
        AppViewModel vm = MyApp.appViewModel;
        String[] categories = {"image", "video", "audio", "document", "apk"};
        // Only counts are taken here; names and paths come later by running index. With 2 images
        // and 1 video, indices 0 and 1 are images and index 2 is the video.
        int[] counts = {vm.imageUris.size(), vm.videoUris.size(), vm.audioUris.size(), vm.documentUris.size(), vm.apkInfos.size()};
        for (int c = 0; c < categories.length; c++) {
            for (int k = 0; k < counts[c]; k++) {
                addFile(categories[c]);
            }
        }
        if (!vm.contactInfos.isEmpty()) {
            addFile("contact");
        }
    }

    private void addFile(String category) {
        // Before the add, files.size() is the new entry's index. info[0] is the name and info[1]
        // is the path.
        String[] info = MyApp.appViewModel.getNeedDownloadFilePath(files.size());
        files.add(new String[]{info[0], info[1], category});
    }

    final void updateProgress() {
        // Complete: every row is drawn as done before the completion card shows
        boolean complete = callback != null && callback.receivedCount >= 0;
        // A disconnect closes the page only while the transfer is incomplete; once the completion
        // state is reached, the page stays.
        if (!complete && callback != null && callback.peerDisconnected) {
            ToastUtil.showShort(this, "连接已断开");
            finish();
            return;
        }
        int total = files.size();
        // Completion marks every row as done. Otherwise min caps the acks, so a handledCount of 7
        // with 5 files gives 5.
        int handled = complete ? total : callback == null ? 0 : Math.min(callback.handledCount, total);
        binding.tvTransferCount.setText("已发送 " + handled + " / " + total + " 个文件");
        // The percentage is an integer: 2 of 3 handled gives 66.
        binding.progressBar.setProgress(total > 0 ? handled * 100 / total : 0);

        binding.sectionCurrent.setVisibility(handled < total ? View.VISIBLE : View.GONE);
        if (handled < total) {
            // The current file is the first one not yet acked, which is the entry at index
            // handled.
            String[] current = files.get(handled);
            binding.tvCurrentFileName.setText(current[0]);
            binding.tvCurrentFileSize.setText(sizeOf(current));
            binding.tvCurrentProgress.setText("发送中...");
            binding.ivCurrentIcon.setImageResource(TransferDetailActivity.iconOf(current[2]));
        }

        binding.listPending.removeAllViews();
        // Pending rows start after the current one. With 5 files and 2 handled, row 2 is current
        // and rows 3 and 4 are pending.
        for (int i = handled + 1; i < total; i++) {
            ItemSendingPendingBinding item = ItemSendingPendingBinding.inflate(getLayoutInflater(), binding.listPending, true);
            bindItem(files.get(i), item.ivIcon, item.tvFileName, item.tvFileSize);
        }
        // When handled equals total, total - handled - 1 is -1, and max turns it into 0.
        int pending = Math.max(total - handled - 1, 0);
        binding.tvPendingLabel.setText("等待发送 (" + pending + ")");
        binding.sectionPending.setVisibility(pending > 0 ? View.VISIBLE : View.GONE);

        // Both lists are cleared and re-inflated in full on every update.
        binding.listDone.removeAllViews();
        for (int i = 0; i < handled; i++) {
            ItemSendingDoneBinding item = ItemSendingDoneBinding.inflate(getLayoutInflater(), binding.listDone, true);
            bindItem(files.get(i), item.ivIcon, item.tvFileName, item.tvFileSize);
        }
        binding.tvDoneLabel.setText("已完成 (" + handled + ")");
        binding.sectionDone.setVisibility(handled > 0 ? View.VISIBLE : View.GONE);
        if (complete) {
            // The completion card shows the receiver's own count, which can differ from total.
            showCompleteState(callback.receivedCount);
        }
    }

    private void showCompleteState(int receivedCount) {
        binding.cardTransferring.setVisibility(View.GONE);
        binding.cardComplete.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(100);
        binding.tvCompleteCount.setText("共发送 " + receivedCount + " 个文件");
        if (!recordSaved) {
            recordSaved = true;
            saveSendRecord();
        }
    }

    /** One record of the files the HTTP server could serve (a file gone before the transfer was answered 404). */
    private void saveSendRecord() {
        for (int i = 0; i < files.size(); i++) {
            String[] file = files.get(i);
            // Each entry is looked up by its position in files, given as text.
            if (FileController.fileExists(String.valueOf(i))) {
                // The record stores the path, the category and the file's current length on disk.
                MyApp.appViewModel.cacheRecord(true, file[1], file[2], new File(file[1]).length());
            }
        }
        // closeRecords runs once after the loop, even when no entry was cached.
        MyApp.appViewModel.closeRecords();
    }

    private void bindItem(String[] file, ImageView icon, TextView name, TextView size) {
        icon.setImageResource(TransferDetailActivity.iconOf(file[2]));
        name.setText(file[0]);
        size.setText(sizeOf(file));
    }

    private static String sizeOf(String[] file) {
        // A null path shows "-". For a path that no longer exists, File.length returns 0, so the
        // formatted zero size is shown.
        return file[1] != null ? CommonUtil.formatFileSize(new File(file[1]).length()) : "-";
    }

    private void openMainTab(int tab) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("startTab", tab);
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity is reused: the activities above
        // it are cleared and it receives this intent in onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
