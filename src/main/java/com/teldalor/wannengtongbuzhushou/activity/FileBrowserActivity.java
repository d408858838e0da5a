/*
 * Lists one category of device files from MediaStore, lets the user search and tick them, and then
 * either queues them for sync or hands the choice back to the caller. onCreate reads the category,
 * the sub-select flag and the preselected paths from the Intent, builds the views, and loads only
 * once the category's permission is held. onResume and onActivityResult retry the load while the
 * no-permission layout is still showing. loadFiles runs queryFileItems on a new thread, which
 * swaps allFileItems on the UI thread and calls filterFiles to rebuild displayFileItems and submit
 * a copy to the adapter. Selection lives in selectedPaths, keyed by file path, and addToQueue,
 * sendNow and returnResults each match it against allFileItems.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.teldalor.wannengtongbuzhushou.MyApp;
import com.teldalor.wannengtongbuzhushou.base.BaseActivity;
import com.teldalor.wannengtongbuzhushou.databinding.ActivityFileBrowserBinding;
import com.teldalor.wannengtongbuzhushou.util.PermissionManager;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.teldalor.wntbhuanjizhushou.R;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class FileBrowserActivity extends BaseActivity<ActivityFileBrowserBinding> {

    /**
     * Request code handed to PermissionManager for the non-media permission; onActivityResult
     * matches it to load once the user comes back from the permission screen.
     */
    private static final int REQUEST_NON_MEDIA = 102;

    /** 受限分类：apk/zip/document */
    private static final String[] NON_MEDIA_CATEGORIES = {"document", "apk", "zip"};

    private static final int[][] CATEGORY_COLORS = {
            {-13058568, -12877066},
            {-5796870, -5745161},
            {-290244, -680437},
            {-13315175, -15419226},
            {-757066, -770210},
            {-8286984, -12877066},
    };

    static final DiffUtil.ItemCallback<FileItem> DIFF_CALLBACK = new FileItemDiffCallback();

    /**
     * Category key from the Intent, defaulting to image. It picks the title, permission, layout
     * mode and query. An unknown value gets the zip title and zip query but is checked against the
     * storage permission, since it is not in NON_MEDIA_CATEGORIES.
     */
    public String category;
    private boolean isSubSelect  = false;  // 子选择模式：选中结果回传给调用方
    private FileAdapter adapter;
    /**
     * Every file from the last query. Only the UI-thread callback in queryFileItems replaces it,
     * and it does so whole, never by editing it in place.
     */
    private List<FileItem> allFileItems       = new ArrayList<>();
    /**
     * Search-filtered subset of allFileItems. The adapter is given a copy, so clearing this list
     * in filterFiles does not change what the adapter holds.
     */
    private List<FileItem> displayFileItems   = new ArrayList<>();
    /**
     * Ticked files keyed by path rather than by position, so a tick outlives searches and reloads.
     * toggleSelectAll and the queue code skip items whose path is null.
     */
    Set<String> selectedPaths         = new HashSet<>();
    /**
     * Current search text; an empty string means every loaded file is shown.
     */
    String  searchQuery        = "";
    /**
     * Drives only the select-all label and toggle. filterFiles resets it to false but leaves
     * selectedPaths as they are.
     */
    boolean isSelectAll        = false;
    /**
     * True only for image and video, which get a three-column grid instead of a list.
     */
    private boolean isGridMode = false;

    private TextView     tvTitle, tvSelected, tvFileCount, tvEmptyText, tvEmptyHint;
    TextView tvSelectAll;
    private RecyclerView recyclerView;
    private View         layoutBottomBar, layoutEmpty, layoutNoPermission, layoutSearch;
    private View btnGrantPermission;
    private View btnQueue;
    private TextView btnSend;

    /** 缩略图加载选项 */
    RequestOptions thumbnailOptions;

    @Override
    public ActivityFileBrowserBinding inflateBinding() {
        return ActivityFileBrowserBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setupSystemBarInsets(this, R.id.layoutHeader);
        category     = getIntent().getStringExtra("category");
        if (category == null) category = "image";
        isSubSelect  = getIntent().getBooleanExtra("is_sub_select", false);

        // 调用方传入的预选列表
        ArrayList<String> preselected = getIntent().getStringArrayListExtra("preselected_paths");
        // Preselected paths start ticked even before loading. returnResults reports only those it
        // later finds in allFileItems.
        if (preselected != null) selectedPaths.addAll(preselected);

        // Decided once here, before initViews picks the layout manager and adapter type from it.
        isGridMode = "image".equals(category) || "video".equals(category);

        initViews();

        // Without permission only the no-permission layout shows. The grant button, onResume or
        // onActivityResult start the load later.
        if (hasRequiredPermission()) {
            showFileContent();
            loadFiles();
        } else {
            showNoPermission();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The native ad is requested again on every resume for the file_browser slot.
        OutNativeProcessor.showNativeAd(
                this,
                binding.adContainer, "file_browser");

        // The visibility check stops a resume after a successful load from querying again. It
        // reloads only when permission was granted while this screen was away, because every load
        // path calls showFileContent and hides that layout first.
        if (hasRequiredPermission() && layoutNoPermission.getVisibility() == View.VISIBLE) {
            showFileContent();
            loadFiles();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从系统设置页返回后，若已获得权限则加载文件
        if (requestCode == REQUEST_NON_MEDIA
                && PermissionManager.hasNonMediaFilePermission(this)
                && layoutNoPermission.getVisibility() == View.VISIBLE) {
            showFileContent();
            loadFiles();
        }
    }

    // ── 权限 ──────────────────────────────────────────────────────────────────

    private boolean isNonMediaCategory() {
        // Linear scan of the three restricted categories. category cannot be null here because
        // onCreate defaults it.
        for (String c : NON_MEDIA_CATEGORIES) if (c.equals(category)) return true;
        return false;
    }

    private boolean hasRequiredPermission() {
        // Document, apk and zip need the non-media file permission; image, video, audio and any
        // other value need the storage permission.
        return isNonMediaCategory()
                ? PermissionManager.hasNonMediaFilePermission(this)
                : PermissionManager.hasStoragePermission(this);
    }

    /**
     * Both branches load when permission is granted and do nothing when it is denied, which leaves
     * the no-permission layout in place so the user can tap again.
     */
    private void requestPermissionAndLoad() {
        if (isNonMediaCategory()) {
            PermissionManager.requestNonMediaFilePermission(this,
                    REQUEST_NON_MEDIA,
                    () -> { showFileContent(); loadFiles(); },
                    () -> {/* no-op */});
        } else {
            PermissionManager.requestStoragePermission(this,
                    () -> { showFileContent(); loadFiles(); },
                    () -> {/* no-op */});
        }
    }

    // ── 初始化 ────────────────────────────────────────────────────────────────

    private void initViews() {
        // 缩略图固定裁剪为 300px
        thumbnailOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_images)
                .error(R.drawable.ic_images)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(300, 300);

        tvTitle          = binding.tvTitle;
        tvSelected      = binding.tvSelected;
        tvSelectAll     = binding.tvSelectAll;
        tvFileCount     = binding.tvFileCount;
        tvEmptyText     = binding.tvEmptyText;
        tvEmptyHint     = binding.tvEmptyHint;
        recyclerView    = binding.recyclerView;
        layoutBottomBar = binding.layoutBottomBar;
        layoutEmpty     = binding.layoutEmpty;
        layoutNoPermission = binding.layoutNoPermission;
        layoutSearch    = binding.layoutSearch;
        btnSend         = binding.btnSend;
        btnQueue        = binding.btnQueue;
        btnGrantPermission = binding.btnGrantPermission;

        btnGrantPermission.setOnClickListener(this::grantPermissionAndLoad);

        String title;
        // Unknown categories fall through to the zip title, matching the default branch of the
        // query switch.
        switch (category) {
            case "image":    title = "图片";   break;
            case "video":    title = "视频";   break;
            case "audio":    title = "音频";   break;
            case "document": title = "文档";   break;
            case "apk":      title = "安装包"; break;
            case "zip":
            default:         title = "压缩包"; break;
        }
        tvTitle.setText(title);
        binding.etSearch.setHint("搜索" + title + "文件名...");

        binding.ivBack.setOnClickListener(this::handleBack);

        // In sub-select mode the send button confirms the choice and the queue button is hidden,
        // because results go back to the caller rather than into the sync queue.
        if (isSubSelect) {
            btnSend.setText("确认选择");
            btnQueue.setVisibility(View.GONE);
        }

        tvSelectAll.setOnClickListener(this::toggleSelectAll);

        // 搜索框
        binding.etSearch.addTextChangedListener(new SearchTextWatcher(this));
        // setText fires the text watcher added above just as typing does, so clearing goes through
        // the same path.
        binding.ivClearSearch.setOnClickListener(v -> binding.etSearch.setText(""));

        // Grid mode prefetches nine items, three rows of three columns; list mode prefetches six.
        if (isGridMode) {
            GridLayoutManager grid = new GridLayoutManager(this, 3);
            grid.setInitialPrefetchItemCount(9);
            recyclerView.setLayoutManager(grid);
            adapter = new GridFileAdapter(this);
            recyclerView.addItemDecoration(new GridSpacingDecoration());
        } else {
            LinearLayoutManager llm = new LinearLayoutManager(this);
            llm.setInitialPrefetchItemCount(6);
            recyclerView.setLayoutManager(llm);
            adapter = new ListFileAdapter(this);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);

        // Both actions are handed to OutRewardAdProcessor as callbacks under their own ad keys
        // rather than being run directly on click.
        btnQueue.setOnClickListener(this::showAddRewardAd);
        btnSend.setOnClickListener(this::showSendRewardAd);
    }

    private void handleBack(View v) {
        // In sub-select mode going back still reports the current choice to the caller;
        // returnResults itself also calls finish().
        if (isSubSelect) returnResults();
        finish();
    }

    private void grantPermissionAndLoad(View v) { requestPermissionAndLoad(); }

    private void showNoPermission() {
        recyclerView.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);
        layoutBottomBar.setVisibility(View.GONE);
        layoutSearch.setVisibility(View.GONE);
        tvFileCount.setVisibility(View.GONE);
        layoutNoPermission.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only search and count. The list, empty view and bottom bar are left to filterFiles and
     * updateBottomBar once data arrives.
     */
    private void showFileContent() {
        layoutNoPermission.setVisibility(View.GONE);
        layoutSearch.setVisibility(View.VISIBLE);
        tvFileCount.setVisibility(View.VISIBLE);
    }

    // ── 选择 ──────────────────────────────────────────────────────────────────

    private void toggleSelectAll(View v) {
        // adapter 持有的是过滤后的列表，所见即所操作。
        List<FileItem> currentList = adapter.differ.getCurrentList();
        // Selecting all adds the shown items to the existing ticks. Unselecting clears every tick,
        // including ones the search is hiding.
        if (isSelectAll) selectedPaths.clear();
        else for (FileItem fi : currentList) if (fi.path != null) selectedPaths.add(fi.path);
        isSelectAll = !isSelectAll;
        tvSelectAll.setText(isSelectAll ? "取消全选" : "全选");
        // Full refresh because any visible row's checkbox may have changed.
        adapter.notifyDataSetChanged();
        updateBottomBar();
    }

    // ── 搜索过滤 ──────────────────────────────────────────────────────────────

    final void filterFiles() {
        // Matching is a case-insensitive substring test on displayName in the default locale, and
        // a null name never matches a non-empty query. Example: query "IMG" becomes "img" and
        // keeps "img_01.jpg" and "Trip_IMG.png".
        displayFileItems.clear();
        if (searchQuery.isEmpty()) {
            displayFileItems.addAll(allFileItems);
        } else {
            String q = searchQuery.toLowerCase(Locale.getDefault());
            for (FileItem fi : allFileItems)
                if (fi.displayName != null
                        && fi.displayName.toLowerCase(Locale.getDefault()).contains(q))
                    displayFileItems.add(fi);
        }
        // The label resets on every refilter while selectedPaths still hold ticks from earlier
        // views.
        isSelectAll = false;
        tvSelectAll.setText("全选");
        // The count is for the filtered list, not for allFileItems.
        tvFileCount.setText(displayFileItems.size() + " 个文件");

        if (displayFileItems.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
            // Two empty-state messages tell a search with no matches apart from a category with no
            // files at all.
            if (!searchQuery.isEmpty()) {
                tvEmptyText.setText("未找到匹配文件");
                tvEmptyHint.setText("尝试其他关键词");
            } else {
                tvEmptyText.setText("暂无文件");
                tvEmptyHint.setText("设备中暂无此类文件");
            }
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
        }
        // A fresh copy is submitted, so later clears of displayFileItems never alter the list the
        // adapter was given.
        adapter.differ.submitList(new ArrayList<>(displayFileItems));
        updateBottomBar();
    }

    // ── 查询 ─────────────────────────────────────────────────────────────────

    private void queryFileItems() {
        // This runs on the worker thread started by loadFiles. It fills a list of its own, which
        // replaces allFileItems on the UI thread, where the filtered list is then rebuilt.
        List<FileItem> items = new ArrayList<>();
        Uri contentUri;
        String[] proj;
        String selection = null;

        // Each branch sets the table, the projection and an optional WHERE clause. In every
        // projection the first four columns are id, name, size and path, which the loop below
        // reads by index.
        switch (category) {
            case "image":
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                proj = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.DATE_MODIFIED};
                break;
            case "video":
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                proj = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME,
                        MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.DURATION};
                break;
            case "audio":
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                proj = new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME,
                        MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.DURATION};
                break;
            case "document":
                contentUri = MediaStore.Files.getContentUri("external");
                proj = new String[]{MediaStore.Files.FileColumns._ID,
                        MediaStore.Files.FileColumns.DISPLAY_NAME,
                        MediaStore.Files.FileColumns.SIZE,
                        MediaStore.Files.FileColumns.DATA};
                selection = "mime_type IN ('application/pdf','application/msword','text/plain'," +
                        "'application/vnd.openxmlformats-officedocument.wordprocessingml.document')";
                break;
            case "apk":
                contentUri = MediaStore.Files.getContentUri("external");
                proj = new String[]{MediaStore.Files.FileColumns._ID,
                        MediaStore.Files.FileColumns.DISPLAY_NAME,
                        MediaStore.Files.FileColumns.SIZE,
                        MediaStore.Files.FileColumns.DATA};
                selection = "_data LIKE '%.apk'";
                break;
            case "zip":
            default:
                contentUri = MediaStore.Files.getContentUri("external");
                proj = new String[]{MediaStore.Files.FileColumns._ID,
                        MediaStore.Files.FileColumns.DISPLAY_NAME,
                        MediaStore.Files.FileColumns.SIZE,
                        MediaStore.Files.FileColumns.DATA};
                // A bare OR chain with nothing else in the WHERE, so any path ending in .zip, .rar
                // or .7z matches.
                selection = "_data LIKE '%.zip' OR _data LIKE '%.rar' OR _data LIKE '%.7z'";
        }

        try {
            // Rows come newest first by date_modified. A null cursor yields no items and so the
            // empty view. If the query throws, whatever rows were read before it are still posted.
            Cursor cursor = getContentResolver().query(contentUri, proj, selection, null, "date_modified DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    FileItem item = new FileItem();
                    item.id = cursor.getLong(0);
                    item.displayName = cursor.getString(1);
                    item.size = cursor.getLong(2);
                    item.path = cursor.getString(3);
                    // The item URI is the table URI with the row id appended; this is what the
                    // sync queue and the sub-select result receive.
                    item.uri = ContentUris.withAppendedId(contentUri, item.id);
                    if (proj.length > 4) item.duration = cursor.getLong(4);
                    items.add(item);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The swap and refilter run on the UI thread, so filterFiles never sees a half-filled
        // list.
        runOnUiThread(() -> {
            allFileItems = items;
            applyFilesOnUi();
        });
    }

    private void applyFilesOnUi() {
        filterFiles();
    }

    private void loadFiles() {
        // Each call starts its own thread, and whichever finishes last sets allFileItems.
        new Thread(() -> {
            queryFileItems();
        }).start();
    }

    // ── 底部栏 ────────────────────────────────────────────────────────────────

    final void updateBottomBar() {
        // The bar shows while anything is ticked, including items hidden by the current search or
        // missing from the loaded list.
        boolean has = !selectedPaths.isEmpty();
        if (!has) {
            if (layoutBottomBar.getVisibility() != View.GONE)
                layoutBottomBar.setVisibility(View.GONE);
        } else {
            // The slide-in plays only on the change from hidden to shown, so later ticks just
            // update the count text.
            if (layoutBottomBar.getVisibility() != View.VISIBLE) {
                layoutBottomBar.setVisibility(View.VISIBLE);
                Animation anim =
                        new BottomSlideAnimation(
                                Animation.RELATIVE_TO_SELF, 0f,
                                Animation.RELATIVE_TO_SELF, 0f,
                                Animation.RELATIVE_TO_SELF, 1f,
                                Animation.RELATIVE_TO_SELF, 0f);
                anim.setDuration(200);
                layoutBottomBar.startAnimation(anim);
            }
            // The count is taken from selectedPaths, so it includes preselected paths even if they
            // were not loaded.
            tvSelected.setText("已选 " + selectedPaths.size() + " 项");
        }
    }

    // ── 加入队列 / 立即发送 ───────────────────────────────────────────────────

    private void showAddRewardAd(View v) {
        OutRewardAdProcessor.showRewardAd(this, "add_to_queue", this::addToQueue);
    }

    private void showSendRewardAd(View v) {
        OutRewardAdProcessor.showRewardAd(this, "send_now", this::sendNow);
    }

    final void sendNow() {
        // Sub-select mode returns the choice instead of queueing. In normal mode an empty
        // selection makes addToQueue return early, yet the queue screen still opens with autoSync
        // set.
        if (isSubSelect) { returnResults(); return; }
        addToQueue();
        startActivity(new Intent(this, SyncQueueActivity.class)
                .putExtra("autoSync", true));
        finish();
    }

    final void addToQueue() {
        // Nothing is ticked, so there is nothing to queue and no toast.
        if (selectedPaths.isEmpty()) return;
        if (isSubSelect) { returnResults(); return; }

        // 按 path 匹配选中项
        final Set<String> finalPaths = new HashSet<>(selectedPaths);

        final ArrayList<Uri> imgUris  = new ArrayList<>();
        final ArrayList<Uri> vidUris  = new ArrayList<>();
        final ArrayList<Uri> audUris  = new ArrayList<>();
        final ArrayList<Uri> docUris  = new ArrayList<>();

        // Every selected item is queued, also those the search hides. All of them go into the
        // single bucket for this category, and document, apk and zip share the document bucket.
        for (FileItem fi : allFileItems) {
            if (fi.path == null || !finalPaths.contains(fi.path)) continue;
            Uri uri = fi.uri;
            switch (category) {
                case "image": imgUris.add(uri); break;
                case "video": vidUris.add(uri); break;
                case "audio": audUris.add(uri); break;
                default:      docUris.add(uri); break;
            }
        }

        // 提示数量按加入队列的文件数计算
        final int count = imgUris.size() + vidUris.size() + audUris.size() + docUris.size();

        // The worker gets only the URI lists and the count, so clearing the selection right after
        // does not affect what it queues.
        new Thread(() -> syncQueueAndNotify(imgUris, vidUris, audUris, docUris, count)).start();

        selectedPaths.clear();
        isSelectAll = false;
        tvSelectAll.setText("全选");
        adapter.notifyDataSetChanged();
        updateBottomBar();
    }

    private void syncQueueAndNotify(List<Uri> imgUris, List<Uri> vidUris,
                                     List<Uri> audUris, List<Uri> docUris, int count) {
        // The four appends are made while holding the appViewModel monitor. calculateFileSize and
        // saveSyncQueue run after it is released.
        synchronized (MyApp.appViewModel) {
            if (!imgUris.isEmpty()) MyApp.appViewModel.imageUris.addAll(imgUris);
            if (!vidUris.isEmpty()) MyApp.appViewModel.videoUris.addAll(vidUris);
            if (!audUris.isEmpty()) MyApp.appViewModel.audioUris.addAll(audUris);
            if (!docUris.isEmpty()) MyApp.appViewModel.documentUris.addAll(docUris);
        }
        MyApp.appViewModel.calculateFileSize();
        MyApp.appViewModel.saveSyncQueue();
        // The toast is posted to the UI thread because this method runs on the worker thread.
        runOnUiThread(() -> showAddedToast(count));
    }

    private void showAddedToast(int count) {
        Toast.makeText(this, "已将 " + count + " 个文件加入队列",
                Toast.LENGTH_LONG).show();
    }

    /** 子选择模式：返回 allFileItems 中已选中的路径与 Uri，以及被取消勾选的预选路径 */
    private void returnResults() {
        Intent result = new Intent();
        result.putExtra("category", category);

        ArrayList<String> paths = new ArrayList<>();
        ArrayList<String> uris  = new ArrayList<>();
        // Results follow allFileItems order, which is newest first, not the order in which items
        // were ticked.
        for (FileItem fi : allFileItems) {
            if (fi.path != null && selectedPaths.contains(fi.path)) {
                paths.add(fi.path);
                // A null URI is sent as an empty string, so selected_paths and selected_uris stay
                // aligned by index.
                uris.add(fi.uri != null ? fi.uri.toString() : "");
            }
        }

        // 找出原始预选列表中被取消勾选的路径
        ArrayList<String> preselected = getIntent().getStringArrayListExtra("preselected_paths");
        // Preselected paths that are no longer ticked are reported as removed. A preselected path
        // that is still ticked but was not loaded appears in neither list.
        ArrayList<String> removed = new ArrayList<>();
        if (preselected != null) {
            for (String p : preselected) {
                if (!selectedPaths.contains(p)) removed.add(p);
            }
        }

        result.putStringArrayListExtra("selected_paths",  paths);
        result.putStringArrayListExtra("selected_uris",   uris);
        result.putStringArrayListExtra("removed_paths",   removed);
        // RESULT_OK is set on every call, even when the lists are empty.
        setResult(RESULT_OK, result);
        finish();
    }
}
