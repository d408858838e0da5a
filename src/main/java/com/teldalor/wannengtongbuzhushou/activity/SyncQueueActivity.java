/*
 * Shows the shared transfer queue held in MyApp.appViewModel and lets the user add files, remove
 * one entry, clear everything or send the lot. Each time the page is drawn, buildDisplayItems
 * flattens the category lists (images, videos, audio, documents, APKs, contacts) into
 * displayItems, and renderFileList turns that list into rows. Sending needs a live connection in
 * the "sender" role; without one, the page opens ConnectionActivity and sets pendingAutoTransfer,
 * and onResume finishes the send once connected. The send itself runs on a worker thread: it
 * registers file paths with FileController, sends a JSON manifest through ServerManager, installs
 * a SyncServerCallback and then hands over to SendingActivity.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldalor.wannengtongbuzhushou.MyApp;
import com.teldalor.wannengtongbuzhushou.base.BaseActivity;
import com.teldalor.wannengtongbuzhushou.databinding.ActivitySyncQueueBinding;
import com.teldalor.wannengtongbuzhushou.net.socket.ServerManager;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.teldalor.wntbhuanjizhushou.R;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;

import connection.ConnectionState;
import transport.MsgType;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding type argument makes BaseActivity's binding field an ActivitySyncQueueBinding, which
 * onCreate reads to wire up every view.
 */
public class SyncQueueActivity extends BaseActivity<com.teldalor.wannengtongbuzhushou.databinding.ActivitySyncQueueBinding> {

    private TextView tvClearQueue, tvTransferBtn;
    private LinearLayout layoutAddBtn, layoutEmpty, layoutQueue, listQueue, layoutBottomBar;
    private LinearLayout btnAddEmpty, btnTransfer;

    /**
     * Set whenever startTransfer has to detour through ConnectionActivity; onResume clears it and
     * sends once MyApp.globalConnected is true.
     */
    private boolean pendingAutoTransfer = false;

    /** 显示列表项 */
    private List<DisplayItem> displayItems = new ArrayList<>();

    /**
     * Read from the "autoSync" intent extra and used only once, in onCreate, to decide whether to
     * start sending straight away.
     */
    private boolean autoSync = false;

    @Override
    public ActivitySyncQueueBinding inflateBinding() {
        // BaseActivity uses the binding returned here as the activity's content, so binding must
        // not be touched before super.onCreate.
        return ActivitySyncQueueBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setupSystemBarInsets(this, R.id.layoutHeader);

        autoSync = getIntent().getBooleanExtra("autoSync", false);

        binding.ivBack.setOnClickListener(v -> finish());
        tvClearQueue = binding.tvClearQueue;
        layoutAddBtn = binding.layoutAddBtn;
        layoutEmpty = binding.layoutEmpty;
        btnAddEmpty = binding.btnAddEmpty;
        layoutQueue = binding.layoutQueue;
        listQueue = binding.listQueue;
        layoutBottomBar = binding.layoutBottomBar;
        btnTransfer = binding.btnTransfer;
        tvTransferBtn = binding.tvTransferBtn;

        // Both add buttons open the file selector only from onUserEarnedReward, so closing the
        // rewarded ad early adds nothing; the two differ only in their placement key.
        layoutAddBtn.setOnClickListener(v -> {
            // 广告进入后反回来跳转到文件选择器Activity内
            OutRewardAdProcessor.showRewardAd(this, "add_file", new OutRewardAdProcessor.RewardAdCallback() {
                @Override
                public void onUserEarnedReward() {
                    openFileSelector();
                }
            });
        });

        btnAddEmpty.setOnClickListener(v -> {
            // 广告进入后反回来跳转到文件选择器Activity内
            OutRewardAdProcessor.showRewardAd(this, "add_file_empty", new OutRewardAdProcessor.RewardAdCallback() {
                @Override
                public void onUserEarnedReward() {
                    openFileSelector();
                }
            });
        });

        tvClearQueue.setOnClickListener(v -> showClearConfirmDialog());
        // Sending is likewise gated on a granted reward, whereas the auto-sync path in onCreate
        // calls startTransfer directly.
        btnTransfer.setOnClickListener(v -> {
            // 广告进入后反回来跳转传输Activity内
            OutRewardAdProcessor.showRewardAd(this, "transfer_all", new OutRewardAdProcessor.RewardAdCallback() {
                @Override
                public void onUserEarnedReward() {
                    startTransfer();
                }
            });

        });

        // Runs before the auto-sync check so the empty or filled layout and the row list are
        // already in place.
        updateUI();

        // 自动触发传输
        if (autoSync && MyApp.appViewModel.getFileCount() > 0) {
            // Goes through the same connection and role checks as a manual tap, so an unconnected
            // device is sent to the connection page first.
            startTransfer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        OutNativeProcessor.showNativeAd(this, binding.adContainer, "sync_queue");

        // The queue lives in the shared view model, so redrawing here shows any additions or
        // removals made while another page was in front.
        updateUI();

        // 连接建立后执行待处理的传输
        if (pendingAutoTransfer && Boolean.TRUE.equals(MyApp.globalConnected.getValue())) {
            // The flag is cleared before sending so a later resume cannot send the same queue a
            // second time.
            pendingAutoTransfer = false;
            executeTransfer();
        }
    }

    /** 打开文件选择器 */
    final void openFileSelector() {
        Intent intent = new Intent(this, FileSelectorActivity.class);
        intent.putExtra("mode", "add");
        startActivity(intent);
    }

    /** 开始传输：未连接或当前不是发送端时先进入连接页，连接后再传输 */
    final void startTransfer() {
        // Stops here when the queue is empty, so the connection page is never opened for nothing.
        if (MyApp.appViewModel.getFileCount() == 0) {
            Toast.makeText(this, "队列为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // With no live connection, the connection page opens as sender with autoTransfer set; the
        // actual send waits for onResume.
        if (!Boolean.TRUE.equals(MyApp.globalConnected.getValue())) {
            pendingAutoTransfer = true;
            Intent intent = new Intent(this, ConnectionActivity.class);
            intent.putExtra("role", "sender");
            intent.putExtra("autoTransfer", true);
            startActivity(intent);
            return;
        }
        // Connected but in some other role: the current link is torn down through
        // handleDisconnect, and the device reconnects as sender before sending.
        if (!"sender".equals(MyApp.globalRole.getValue())) {
            MyApp.handleDisconnect(ConnectionState.ACTIVE, true);
            pendingAutoTransfer = true;
            Intent intent = new Intent(this, ConnectionActivity.class);
            intent.putExtra("role", "sender");
            intent.putExtra("autoTransfer", true);
            startActivity(intent);
            return;
        }
        // Reached only when connected in the "sender" role with a non-empty queue.
        executeTransfer();
    }

    /** 执行实际的传输操作 - 构建 manifest 并启动发送 */
    private void executeTransfer() {
        // Checked again because onResume calls this directly, and the queue may have emptied while
        // the connection page was open.
        if (MyApp.appViewModel.getFileCount() == 0) {
            android.widget.Toast.makeText(this, "队列为空", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        // 重建显示项列表
        buildDisplayItems();
        // 复制队列快照供后台线程发送
        java.util.ArrayList<DisplayItem> snapshot = new java.util.ArrayList<>(displayItems);
        // The worker gets its own copy of the list, because buildDisplayItems on the UI thread
        // clears and refills displayItems whenever the page is redrawn.
        new Thread(() -> sendQueueToServer(snapshot)).start();
    }

    /** 将选中的文件列表发送给服务端 */
    private void sendQueueToServer(List<DisplayItem> items) {
        // The file registry is cleared and refilled on each send; file i is registered under the
        // id String.valueOf(i), the same id used by manifest entry i.
        com.teldalor.wannengtongbuzhushou.net.http.FileController.clearFiles();
        for (int i = 0; i < items.size(); i++) {
            String[] fileInfo = MyApp.appViewModel.getNeedDownloadFilePath(i);
            // Entries whose lookup gives null, or a null path in slot 1, are not registered, yet
            // they still get a manifest entry below.
            if (fileInfo != null && fileInfo[1] != null) {
                com.teldalor.wannengtongbuzhushou.net.http.FileController.addFile(String.valueOf(i), fileInfo[1]);
            }
        }
        try {
            Long lastSize = MyApp.appViewModel.lastSize.getValue();
            // A missing total size is sent as 0 rather than leaving totalSize out.
            if (lastSize == null) lastSize = 0L;
            org.json.JSONArray filesArray = new org.json.JSONArray();
            for (int i = 0; i < items.size(); i++) {
                DisplayItem item = items.get(i);
                org.json.JSONObject fileObj = new org.json.JSONObject();
                fileObj.put("id", String.valueOf(i));
                fileObj.put("name", item.name);
                // Each entry carries size 0; the manifest's only byte count is totalSize.
                fileObj.put("size", 0);
                fileObj.put("category", item.category);
                // "type" repeats the category string; for example, an image entry gets category
                // "image" and type "image".
                fileObj.put("type", item.category);
                filesArray.put(fileObj);
            }
            org.json.JSONObject manifest = new org.json.JSONObject();
            manifest.put("count", items.size());
            manifest.put("totalSize", lastSize);
            manifest.put("files", filesArray);
            // A failure building the manifest, or a connection already gone, is shown to the user
            // and the sending page does not open.
            if (!ServerManager.getInstance().hasActiveConnection()) throw new java.io.IOException("not connected");
            // The manifest goes out as UTF-8 bytes, so non-ASCII file names reach the receiver
            // intact.
            ServerManager.getInstance().sendMsg(MsgType.FILE_MANIFEST, manifest.toString().getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            // This method runs on the worker thread, so the toast has to be posted to the UI
            // thread.
            runOnUiThread(() -> Toast.makeText(this, "发送失败，请重试", Toast.LENGTH_SHORT).show());
            return;
        }
        // The server callback is installed only after the manifest has gone out successfully, and
        // before the sending page opens.
        com.teldalor.wannengtongbuzhushou.net.socket.ServerManager.getInstance().setServerCallback(new SyncServerCallback());
        runOnUiThread(this::startSending);
    }

    /** 构建显示项列表 */
    private void buildDisplayItems() {
        // Entries are added in a fixed category order, and each one keeps its index within its own
        // list: with two images and one video, positions 0 and 1 are images 0 and 1, and position
        // 2 is video 0.
        displayItems.clear();
        for (int i = 0; i < MyApp.appViewModel.imageUris.size(); i++) {
            String name = getUriFileName(MyApp.appViewModel.imageUris.get(i));
            String size = getUriFileSize(MyApp.appViewModel.imageUris.get(i));
            displayItems.add(new DisplayItem(name, size, "image", i));
        }
        for (int i = 0; i < MyApp.appViewModel.videoUris.size(); i++) {
            String name = getUriFileName(MyApp.appViewModel.videoUris.get(i));
            String size = getUriFileSize(MyApp.appViewModel.videoUris.get(i));
            displayItems.add(new DisplayItem(name, size, "video", i));
        }
        for (int i = 0; i < MyApp.appViewModel.audioUris.size(); i++) {
            String name = getUriFileName(MyApp.appViewModel.audioUris.get(i));
            String size = getUriFileSize(MyApp.appViewModel.audioUris.get(i));
            displayItems.add(new DisplayItem(name, size, "audio", i));
        }
        for (int i = 0; i < MyApp.appViewModel.documentUris.size(); i++) {
            String name = getUriFileName(MyApp.appViewModel.documentUris.get(i));
            String size = getUriFileSize(MyApp.appViewModel.documentUris.get(i));
            displayItems.add(new DisplayItem(name, size, "document", i));
        }
        for (int i = 0; i < MyApp.appViewModel.apkInfos.size(); i++) {
            com.teldalor.wannengtongbuzhushou.entity.ApkInfo apk = MyApp.appViewModel.apkInfos.get(i);
            // APK rows are named from ApkInfo plus ".apk", and their size comes from ApkInfo
            // rather than from a content query.
            displayItems.add(new DisplayItem(apk.getName() + ".apk", com.teldalor.wannengtongbuzhushou.utils.CommonUtil.formatFileSize(apk.getSize()), "apk", i));
        }
        if (!MyApp.appViewModel.contactInfos.isEmpty()) {
            // All contacts collapse into a single row showing their count, with index 0 and size
            // "-"; removing that row clears every contact.
            displayItems.add(new DisplayItem("通讯录 (" + MyApp.appViewModel.contactInfos.size() + " 条)", "-", "contact", 0));
        }
    }

    /** 获取 Uri 的显示文件名 */
    private String getUriFileName(android.net.Uri uri) {
        // A MediaStore Uri ends in the row id, so the row's display name comes first.
        try (Cursor c = getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // A cursor with no row, a null name or any query exception falls through to the
            // path-based name.
            if (c != null && c.moveToFirst() && c.getString(0) != null) return c.getString(0);
        } catch (Exception ignored) {}
        try {
            // Only the text after the last '/' in the last path segment is kept; the segment
            // "docs/report.pdf" yields "report.pdf".
            String path = uri.getLastPathSegment();
            if (path != null) {
                int idx = path.lastIndexOf('/');
                return idx >= 0 ? path.substring(idx + 1) : path;
            }
        } catch (Exception ignored) {}
        // Used when the Uri has no last path segment or reading it throws.
        return "未知文件";
    }

    /** 获取 Uri 文件大小（格式化字符串） */
    private String getUriFileSize(android.net.Uri uri) {
        try {
            android.content.res.AssetFileDescriptor fd =
                    getContentResolver().openAssetFileDescriptor(uri, "r");
            if (fd != null) {
                // An unknown or zero length, or any failure opening the descriptor, shows as "-"
                // instead of a formatted size.
                long size = fd.getLength();
                fd.close();
                if (size > 0) return com.teldalor.wannengtongbuzhushou.utils.CommonUtil.formatFileSize(size);
            }
        } catch (Exception ignored) {}
        return "-";
    }

    /** 跳转到传输页 */
    private void startSending() {
        Intent intent = new Intent(this, SendingActivity.class);
        startActivity(intent);
        // This page finishes itself, so going back from SendingActivity does not return to the
        // queue.
        finish();
    }

    /** 清空队列确认对话框 */
    private void showClearConfirmDialog() {
        new AlertDialog.Builder(this)
                .setTitle("清空队列")
                .setMessage("确定要清空传输队列中的所有文件吗？")
                .setPositiveButton("清空", (dialog, which) -> {
                    // Empties every category in the view model, then redraws, which switches the
                    // page to its empty layout.
                    MyApp.appViewModel.clearSelectFiles();
                    updateUI();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** 单项移除确认对话框 */
    private void showRemoveItemDialog(int index) {
        // The index is the row position captured when the rows were drawn, so it is checked
        // against the current list before use.
        if (index < 0 || index >= displayItems.size()) return;
        // The item is captured now, so removal uses this entry's category and index even if
        // displayItems is rebuilt while the dialog is open.
        DisplayItem item = displayItems.get(index);
        new AlertDialog.Builder(this)
                .setTitle("移除文件")
                .setMessage("确定要从传输队列中移除该文件吗？")
                .setPositiveButton("移除", (dialog, which) -> {
                    removeItem(item);
                    updateUI();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** 从队列中移除一个项 */
    private void removeItem(DisplayItem item) {
        // The index is a position within the item's own category list; each branch checks it
        // against that list's size and skips the removal when it is out of range.
        int index = item.index;
        switch (item.category) {
            case "image":
                if (index < MyApp.appViewModel.imageUris.size()) MyApp.appViewModel.imageUris.remove(index);
                break;
            case "video":
                if (index < MyApp.appViewModel.videoUris.size()) MyApp.appViewModel.videoUris.remove(index);
                break;
            case "audio":
                if (index < MyApp.appViewModel.audioUris.size()) MyApp.appViewModel.audioUris.remove(index);
                break;
            case "document":
                if (index < MyApp.appViewModel.documentUris.size()) MyApp.appViewModel.documentUris.remove(index);
                break;
            case "apk":
                if (index < MyApp.appViewModel.apkInfos.size()) MyApp.appViewModel.apkInfos.remove(index);
                break;
            case "contact":
                MyApp.appViewModel.contactInfos.clear();
                break;
        }
        // After any removal, the totals are recalculated and the queue is saved, so the change
        // survives leaving the page.
        MyApp.appViewModel.calculateFileSize();
        MyApp.appViewModel.saveSyncQueue();
    }

    /** 渲染文件列表 */
    private void renderFileList() {
        // Clearing old rows first keeps a redraw from doubling the list.
        listQueue.removeAllViews();
        for (int i = 0; i < displayItems.size(); i++) {
            DisplayItem item = displayItems.get(i);
            // Inflated against listQueue for its layout params but left unattached; addView below
            // attaches it.
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_sync_queue, listQueue, false);

            FrameLayout fmIcon = itemView.findViewById(R.id.fmIcon);
            ImageView ivIcon = itemView.findViewById(R.id.ivIcon);
            TextView tvFileName = itemView.findViewById(R.id.tvFileName);
            TextView tvFileSize = itemView.findViewById(R.id.tvFileSize);
            FrameLayout btnRemove = itemView.findViewById(R.id.btnRemove);

            tvFileName.setText(item.name);
            tvFileSize.setText(item.size);

            // 根据分类设置图标和颜色
            setCategoryIconAndColor(item.category, fmIcon, ivIcon);

            // 移除按钮
            final int idx = i;
            // idx is a final copy of the loop position, so each remove button opens the dialog for
            // its own row.
            btnRemove.setOnClickListener(v -> showRemoveItemDialog(idx));

            listQueue.addView(itemView);
        }
    }

    /** 根据分类设置图标和颜色 */
    private void setCategoryIconAndColor(String category, FrameLayout container, ImageView icon) {
        int iconRes;
        int bgColor;
        int tintColor;

        // Every category pairs a background with alpha 0x1A and an opaque tint of the same colour;
        // any unlisted category falls back to the grey file icon.
        switch (category) {
            case "image":
                iconRes = R.drawable.ic_camera;
                bgColor = 0x1A2563EB;
                tintColor = 0xFF2563EB;
                break;
            case "video":
                iconRes = R.drawable.ic_film;
                bgColor = 0x1a7c3aed;
                tintColor = 0xFF7C3AED;
                break;
            case "audio":
                iconRes = R.drawable.ic_headphones;
                bgColor = 0x1AF59E0B;
                tintColor = 0xFFF59E0B;
                break;
            case "apk":
                iconRes = R.drawable.ic_box;
                bgColor = 0x1AEA580C;
                tintColor = 0xFFEA580C;
                break;
            case "document":
                iconRes = R.drawable.ic_scroll_text;
                bgColor = 0x1A16A34A;
                tintColor = 0xFF16A34A;
                break;
            case "contact":
                iconRes = R.drawable.ic_user_round;
                bgColor = 0x1ADB2777;
                tintColor = 0xFFDB2777;
                break;
            default:
                iconRes = R.drawable.ic_file_text;
                bgColor = 0x1A64748B;
                tintColor = 0xFF64748B;
                break;
        }

        container.setBackgroundColor(bgColor);
        android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
        gd.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
        gd.setColor(bgColor);
        // Converts 12dp to pixels; at a density of 3.0 the corner radius is 36px.
        gd.setCornerRadius(12 * getResources().getDisplayMetrics().density);
        container.setBackground(gd);
        icon.setImageResource(iconRes);
        icon.setColorFilter(tintColor);
    }

    /** 更新 UI 状态 */
    private void updateUI() {
        // The empty-state choice and the button count come from getFileCount, not from the number
        // of rows in displayItems.
        buildDisplayItems();
        int count = MyApp.appViewModel.getFileCount();

        // On an empty queue the rows are not redrawn; any old rows stay inside the hidden
        // layoutQueue.
        if (count == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
            layoutQueue.setVisibility(View.GONE);
            layoutBottomBar.setVisibility(View.GONE);
            tvClearQueue.setVisibility(View.GONE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
            layoutQueue.setVisibility(View.VISIBLE);
            layoutBottomBar.setVisibility(View.VISIBLE);
            tvClearQueue.setVisibility(View.VISIBLE);

            // A count of 3 gives the label "传输全部（3 个文件）".
            tvTransferBtn.setText("传输全部（" + count + " 个文件）");

            renderFileList();
        }
    }
}
