/*
 * Lets the user pick device files from MediaStore in six fixed categories and adds the picks to
 * the shared sync queue. onCreate builds the categories and marks each one permitted by the
 * storage or non-media file permission. It then loads the permitted ones on a single background
 * thread and posts the results to the main thread, which recomputes per-category selection counts,
 * refreshes the list and updates the bottom bar. Every selection change goes through one set of
 * paths, two maps keyed by path and a running byte total. Sending sorts the chosen URIs by
 * category into the app view model, saves the queue off the main thread and opens the sync queue
 * screen.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.teldalor.wannengtongbuzhushou.MyApp;
import com.teldalor.wannengtongbuzhushou.base.BaseActivity;
import com.teldalor.wannengtongbuzhushou.databinding.ActivityFileSelectorBinding;
import com.teldalor.wannengtongbuzhushou.util.PermissionManager;
import com.teldalor.wannengtongbuzhushou.utils.CommonUtil;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.teldalor.wntbhuanjizhushou.R;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;

import listener.GdtDialogCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 文件选择器 Activity。
 *
 * <p>支持多选、展开/收起分类、浏览更多，按"图片/视频/音频/文档/APK应用/压缩包"
 * 六类展示已有权限的内容，未授权分类可引导申请权限。</p>
 */
public class FileSelectorActivity extends BaseActivity<ActivityFileSelectorBinding> {
    /**
     * The two request codes tell onActivityResult whether it is handling the category browser's
     * result or a return from the storage-access screen.
     */
    private static final int REQUEST_BROWSE_CATEGORY = 1001;
    private static final int REQUEST_MANAGE_STORAGE = 1002;
    /**
     * These bounds set how many files a collapsed or expanded category shows. toggleFile slices
     * with the same bounds to turn an adapter index back into a file, so the adapter must slice
     * the list the same way.
     */
    static final int MAX_PREVIEW_ITEMS = 4;
    static final int MAX_EXPANDED_VIEWS = 30;
    /**
     * Caps the rows read per media category in loadFilesByCategory; non-media categories use no
     * cap.
     */
    private static final int MAX_QUERY_ITEMS = 500;
    /**
     * The four arrays are parallel, so index i in each describes the same category and they must
     * keep the same length and order. That order also fixes each category's row position in the
     * list.
     */
    private static final String[] CATEGORY_KEYS = {"image", "video", "audio", "document", "apk", "zip"};
    private static final String[] CATEGORY_LABELS = {"图片", "视频", "音频", "文档", "APK应用", "压缩包"};
    private static final int[] CATEGORY_ICONS = {R.drawable.ic_camera, R.drawable.ic_video, R.drawable.ic_disc3, R.drawable.ic_file_type, R.drawable.ic_package, R.drawable.ic_folder_archive};
    private static final String[] CATEGORY_COLORS = {"#4CAF50", "#E91E63", "#FF9800", "#2196F3", "#9C27B0", "#795548"};

    private TextView tvTitle;
    private TextView tvSubtitle;
    private MaterialButton btnSend;
    private RecyclerView recyclerView;
    private LinearLayout layoutBottomBar;

    /**
     * Holds one entry per category in array order, and row positions from the adapter index into
     * it. Each entry's file list and counts are replaced on the executor thread and read on the
     * main thread.
     */
    final List<FileCategory> categories = new ArrayList<>();
    private FileListAdapter adapter;
    /**
     * Set from the "mode" extra. It changes only the texts and whether autoSync is passed on send.
     */
    private boolean isAddMode = false;

    /**
     * A path is selected when it is in this set. The two maps give that path's URI string and
     * category key, and selectedTotalSize sums the sizes of selected files. Every add or remove
     * here is mirrored in the maps.
     */
    final Set<String> selectedPaths = new HashSet<>();
    private final Map<String, String> selectedUriMap = new HashMap<>();
    private final Map<String, String> selectedCategoryMap = new HashMap<>();
    private long selectedTotalSize = 0;
    /**
     * Having one thread means loads, reloads and the send work run one at a time, in the order
     * they are submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Background results are posted through this handler, because the adapter and views may only
     * be touched on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public ActivityFileSelectorBinding inflateBinding() {
        return ActivityFileSelectorBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra or any value other than "add" gives send mode.
        isAddMode = "add".equals(getIntent().getStringExtra("mode"));
        // initUI must run first, because the load callback uses the adapter, btnSend and
        // tvSubtitle.
        initUI();
        setupCategoriesAndLoad();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow drops tasks that have not started, so their main-thread callbacks never get
        // posted.
        executor.shutdownNow();
    }

    @Override
    public void onResume() {
        super.onResume();
        OutNativeProcessor.showNativeAd(this, binding.adContainer, "file_selector");
        // Checks permissions again on each resume, for example after the user grants access in
        // system settings, so newly allowed categories get loaded.
        if (!categories.isEmpty() && adapter != null) {
            refreshUnpermittedCategories();
        }
    }

    private void initUI() {
        SystemBarUtil.setupSystemBarInsets(this, R.id.layoutHeader);
        tvTitle = binding.tvTitle;
        tvSubtitle = binding.tvSubtitle;
        btnSend = binding.btnSend;
        layoutBottomBar = binding.layoutBottomBar;
        recyclerView = binding.recyclerView;

        tvTitle.setText(isAddMode ? "添加文件" : "选择发送文件");
        tvSubtitle.setText(isAddMode ? "请选择要添加的文件" : "请选择要发送的文件");

        binding.ivBack.setOnClickListener(this::onBackClick);
        btnSend.setOnClickListener(this::onSendButtonClick);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FileListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    private void setupCategoriesAndLoad() {
        // Both permissions are read once here. Image, video and audio depend on storage
        // permission, and the other three depend on non-media file permission.
        boolean storagePerm = PermissionManager.hasStoragePermission(this);
        boolean nonMediaPerm = PermissionManager.hasNonMediaFilePermission(this);

        for (int i = 0; i < CATEGORY_KEYS.length; i++) {
            FileCategory category = new FileCategory();
            category.key = CATEGORY_KEYS[i];
            category.label = CATEGORY_LABELS[i];
            category.iconRes = CATEGORY_ICONS[i];
            category.colorHex = CATEGORY_COLORS[i];
            boolean isMedia = "image".equals(category.key) || "video".equals(category.key) || "audio".equals(category.key);
            category.permitted = isMedia ? storagePerm : nonMediaPerm;
            category.expanded = false;
            category.files = new ArrayList<>();
            category.totalCount = 0;
            // Stays -1 until updateSelectionCache runs for this category once the load finishes.
            category.selectedCount = -1;
            category.allSelected = false;
            categories.add(category);
        }

        loadPermittedCategories();
    }

    private void loadPermittedCategories() {
        // Categories that are not permitted keep an empty list and a totalCount of 0.
        executor.execute(() -> {
            for (FileCategory category : categories) {
                if (!category.permitted) continue;
                category.files = loadFilesByCategory(category.key);
                // For media, totalCount comes from a MediaStore row count and can exceed the capped
                // list. For example, 1200 images give 500 loaded files and a totalCount of 1200.
                // Other categories load without a cap, so their list size is their total.
                int realTotal = "image".equals(category.key) ||
                        "video".equals(category.key) ||
                        "audio".equals(category.key) ?
                        queryCategoryCount(category.key) : category.files.size();
                category.totalCount = realTotal;
                // A count of 0 also covers a failed query or a null cursor, so the size of the
                // loaded list is used as the total instead.
                if (realTotal == 0) category.totalCount = category.files.size();
            }

            // Runs only after every category has loaded, then rebuilds the selection cache of each
            // row in one pass.
            handler.post(() -> {
                for (int i = 0; i < categories.size(); i++) {
                    updateSelectionCache(i);
                }
                adapter.notifyDataSetChanged();
                updateBottomBar();
            });
        });
    }

    /**
     * Only flips the flag. On rebind, the row shows up to MAX_EXPANDED_VIEWS or MAX_PREVIEW_ITEMS
     * files depending on it.
     */
    final void toggleCategory(int position) {
        FileCategory category = categories.get(position);
        category.expanded = !category.expanded;
        adapter.notifyItemChanged(position);
    }

    /**
     * Works on all loaded files of the category, not just the visible ones. If allSelected was
     * true it unselects them all, otherwise it selects them all. The size total changes only when
     * the set really changed. For example, with files of 100, 200 and 300 bytes where the 100 is
     * already selected, selecting all adds only 500.
     */
    final void toggleCategorySelect(int position) {
        FileCategory category = categories.get(position);
        boolean wasAllSelected = category.allSelected;
        for (FileItem file : category.files) {
            // Paths are the selection key, so a file without a path can't be selected.
            if (file.path == null) continue;
            if (wasAllSelected) {
                boolean removed = selectedPaths.remove(file.path);
                selectedUriMap.remove(file.path);
                selectedCategoryMap.remove(file.path);
                if (removed) selectedTotalSize -= file.size;
            } else {
                boolean added = selectedPaths.add(file.path);
                selectedUriMap.put(file.path, file.uri.toString());
                selectedCategoryMap.put(file.path, category.key);
                if (added) selectedTotalSize += file.size;
            }
        }
        updateSelectionCache(position);
        adapter.notifyItemChanged(position);
        updateBottomBar();
    }

    /**
     * fileIndex counts within the visible slice. Both slices start at 0, so it equals the index
     * into category.files. For example, a collapsed category with 10 files shows indices 0 to 3.
     */
    final void toggleFile(int categoryPos, int fileIndex) {
        FileCategory category = categories.get(categoryPos);
        List<FileItem> visibleFiles = category.expanded
                ? category.files.subList(0, Math.min(category.files.size(), MAX_EXPANDED_VIEWS))
                : category.files.subList(0, Math.min(category.files.size(), MAX_PREVIEW_ITEMS));
        FileItem file = visibleFiles.get(fileIndex);

        // Unlike toggleCategorySelect, here set membership is checked first, so the total moves by
        // exactly this file's size.
        if (file.path == null) return;
        if (selectedPaths.contains(file.path)) {
            selectedPaths.remove(file.path);
            selectedUriMap.remove(file.path);
            selectedCategoryMap.remove(file.path);
            selectedTotalSize -= file.size;
        } else {
            selectedPaths.add(file.path);
            selectedUriMap.put(file.path, file.uri.toString());
            selectedCategoryMap.put(file.path, category.key);
            selectedTotalSize += file.size;
        }
        updateSelectionCache(categoryPos);
        adapter.notifyItemChanged(categoryPos);
        updateBottomBar();
    }

    /**
     * Sends the paths already selected in this category so the browser can preselect them. The
     * result comes back through onBrowseResult.
     */
    final void browseMore(int position) {
        FileCategory category = categories.get(position);
        ArrayList<String> preselectedPaths = new ArrayList<>();
        for (FileItem file : category.files) {
            if (file.path != null && selectedPaths.contains(file.path)) {
                preselectedPaths.add(file.path);
            }
        }
        Intent intent = new Intent(this, FileBrowserActivity.class);
        intent.putExtra("category", category.key);
        intent.putExtra("is_sub_select", true);
        intent.putStringArrayListExtra("preselected_paths", preselectedPaths);
        startActivityForResult(intent, REQUEST_BROWSE_CATEGORY);
    }

    /**
     * A media grant reloads all three media categories, because they share one permission. A
     * non-media request carries REQUEST_MANAGE_STORAGE and reloads only this row. A denial does
     * nothing.
     */
    final void grantPermissionForCategory(int position) {
        FileCategory category = categories.get(position);
        boolean isMedia = "image".equals(category.key) ||
                "video".equals(category.key) ||
                "audio".equals(category.key);
        if (isMedia) {
            PermissionManager.requestStoragePermission(this,
                    () -> reloadAllMediaCategories(),
                    () -> {}
            );
        } else {
            PermissionManager.requestNonMediaFilePermission(this,
                    REQUEST_MANAGE_STORAGE,
                    () -> reloadSingleCategory(position),
                    () -> {}
            );
        }
    }

    /**
     * Sorting uses the stored category key, so anything other than image, video or audio goes into
     * the document list, including apk and zip. Paths with no stored URI string are skipped.
     */
    public final void handleSend() {
        if (selectedPaths.isEmpty()) return;

        ArrayList<Uri> images = new ArrayList<>();
        ArrayList<Uri> videos = new ArrayList<>();
        ArrayList<Uri> audios = new ArrayList<>();
        ArrayList<Uri> docs = new ArrayList<>();

        for (String path : selectedPaths) {
            String category = selectedCategoryMap.get(path);
            String uriStr = selectedUriMap.get(path);
            if (uriStr == null) continue;
            Uri uri = Uri.parse(uriStr);

            if ("image".equals(category)) {
                images.add(uri);
            } else if ("video".equals(category)) {
                videos.add(uri);
            } else if ("audio".equals(category)) {
                audios.add(uri);
            } else {
                docs.add(uri);
            }
        }

        // Captured on the main thread for the toast, and equals the size of the selected set.
        int totalCount = selectedPaths.size();
        // Append the selection to the shared sync queue, persist it, then open the queue screen
        executor.execute(() -> {
            // Locks the shared view model while the four lists are appended. calculateFileSize and
            // saveSyncQueue run after the lock is released.
            synchronized (MyApp.appViewModel) {
                if (!images.isEmpty()) {
                    MyApp.appViewModel.imageUris.addAll(images);
                }
                if (!videos.isEmpty()) {
                    MyApp.appViewModel.videoUris.addAll(videos);
                }
                if (!audios.isEmpty()) {
                    MyApp.appViewModel.audioUris.addAll(audios);
                }
                if (!docs.isEmpty()) {
                    MyApp.appViewModel.documentUris.addAll(docs);
                }
            }
            MyApp.appViewModel.calculateFileSize();
            MyApp.appViewModel.saveSyncQueue();

            handler.post(() -> {
                Toast.makeText(this, "已添加 " + totalCount + " 个文件", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, SyncQueueActivity.class);
                // In send mode this tells the queue screen to start syncing right away. In add
                // mode the files are only queued.
                if (!isAddMode) {
                    intent.putExtra("autoSync", true);
                }
                startActivity(intent);
                // Finishes after starting the queue screen, so going back does not return to this
                // picker.
                finish();
            });
        });
    }

    /**
     * Counts every row of the media collection, projecting only _ID to keep the query light. It
     * returns 0 for non-media keys, for a null cursor and on any exception.
     */
    private int queryCategoryCount(String categoryKey) {
        Uri uri = switch (categoryKey) {
            case "image" -> android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            case "video" -> android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            case "audio" -> android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            default -> null;
        };
        if (uri == null) return 0;

        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri,
                    new String[]{android.provider.MediaStore.MediaColumns._ID},
                    null, null, null);
            if (cursor != null) {
                return cursor.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * Media keys query their own collection with no filter, and the rest query the Files
     * collection with a filter. Rows are read newest first by date_modified. Columns are read by
     * position 0 to 3, so every projection must keep the order id, name, size, data.
     */
    private List<FileItem> loadFilesByCategory(String categoryKey) {
        List<FileItem> files = new ArrayList<>();
        Uri uri;
        String selection;
        String[] projection;
        String sortOrder = "date_modified DESC";

        boolean isMedia = "image".equals(categoryKey) ||
                "video".equals(categoryKey) ||
                "audio".equals(categoryKey);
        // Integer.MAX_VALUE means non-media categories are, in effect, read without a limit.
        int queryLimit = isMedia ? MAX_QUERY_ITEMS : Integer.MAX_VALUE;

        switch (categoryKey) {
            case "image":
                uri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                selection = null;
                projection = new String[]{
                        android.provider.MediaStore.Images.Media._ID,
                        android.provider.MediaStore.Images.Media.DISPLAY_NAME,
                        android.provider.MediaStore.Images.Media.SIZE,
                        android.provider.MediaStore.Images.Media.DATA
                };
                break;
            case "video":
                uri = android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                selection = null;
                projection = new String[]{
                        android.provider.MediaStore.Video.Media._ID,
                        android.provider.MediaStore.Video.Media.DISPLAY_NAME,
                        android.provider.MediaStore.Video.Media.SIZE,
                        android.provider.MediaStore.Video.Media.DATA
                };
                break;
            case "audio":
                uri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                selection = null;
                projection = new String[]{
                        android.provider.MediaStore.Audio.Media._ID,
                        android.provider.MediaStore.Audio.Media.DISPLAY_NAME,
                        android.provider.MediaStore.Audio.Media.SIZE,
                        android.provider.MediaStore.Audio.Media.DATA
                };
                break;
            default:
                uri = android.provider.MediaStore.Files.getContentUri("external");
                projection = new String[]{
                        android.provider.MediaStore.Files.FileColumns._ID,
                        android.provider.MediaStore.Files.FileColumns.DISPLAY_NAME,
                        android.provider.MediaStore.Files.FileColumns.SIZE,
                        android.provider.MediaStore.Files.FileColumns.DATA
                };
                if ("document".equals(categoryKey)) {
                    // Documents are matched by MIME type: PDF, the older Word format, plain text
                    // and the newer .docx format.
                    selection = android.provider.MediaStore.Files.FileColumns.MIME_TYPE + " IN ('application/pdf','application/msword','text/plain','application/vnd.openxmlformats-officedocument.wordprocessingml.document')";
                } else if ("apk".equals(categoryKey)) {
                    // APK and archive rows are matched by the suffix of their stored path rather
                    // than by MIME type.
                    selection = android.provider.MediaStore.Files.FileColumns.DATA + " LIKE '%.apk'";
                } else {
                    selection = android.provider.MediaStore.Files.FileColumns.DATA + " LIKE '%.zip' OR " + android.provider.MediaStore.Files.FileColumns.DATA + " LIKE '%.rar' OR " + android.provider.MediaStore.Files.FileColumns.DATA + " LIKE '%.7z'";
                }
                break;
        }

        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, projection, selection, null, sortOrder);
            if (cursor != null) {
                int count = 0;
                // Reading stops once queryLimit rows are kept. With 1200 images, 500 items are
                // loaded.
                while (cursor.moveToNext() && count < queryLimit) {
                    FileItem file = new FileItem();
                    file.id = cursor.getLong(0);
                    file.name = cursor.getString(1);
                    file.size = cursor.getLong(2);
                    file.path = cursor.getString(3);
                    // The content URI is the collection URI plus the row id, and it is the value
                    // handleSend later puts in the queue.
                    file.uri = android.content.ContentUris.withAppendedId(uri, file.id);
                    files.add(file);
                    count++;
                }
            }
        } catch (Exception e) {
            // On an exception, the rows read so far are still returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return files;
    }

    /**
     * Called after a storage grant, and marks all three media categories permitted whatever they
     * were before. The post refreshes the caches and the list but not the bottom bar.
     */
    private void reloadAllMediaCategories() {
        executor.execute(() -> {
            for (int i = 0; i < categories.size(); i++) {
                FileCategory category = categories.get(i);
                boolean isMedia = "image".equals(category.key) ||
                        "video".equals(category.key) ||
                        "audio".equals(category.key);
                if (!isMedia) continue;

                category.permitted = true;
                category.files = loadFilesByCategory(category.key);
                int realTotal = queryCategoryCount(category.key);
                category.totalCount = realTotal;
                if (realTotal == 0) {
                    category.totalCount = category.files.size();
                }
            }

            handler.post(() -> {
                updateAllSelectionCache();
                adapter.notifyDataSetChanged();
            });
        });
    }

    /**
     * The category is looked up on the calling thread, and the same position is used again when
     * the result is posted.
     */
    private void reloadSingleCategory(int position) {
        FileCategory category = categories.get(position);
        executor.execute(() -> {
            category.permitted = true;
            category.files = loadFilesByCategory(category.key);
            int realTotal = "image".equals(category.key) ||
                    "video".equals(category.key) ||
                    "audio".equals(category.key) ?
                    queryCategoryCount(category.key) : category.files.size();
            category.totalCount = realTotal;
            if (realTotal == 0) category.totalCount = category.files.size();

            handler.post(() -> {
                updateSelectionCache(position);
                adapter.notifyItemChanged(position);
            });
        });
    }

    /**
     * Reloads only the categories still marked unpermitted whose permission is now held. Permitted
     * categories keep the files they already have.
     */
    private void refreshUnpermittedCategories() {
        boolean storagePerm = PermissionManager.hasStoragePermission(this);
        boolean nonMediaPerm = PermissionManager.hasNonMediaFilePermission(this);
        for (int i = 0; i < categories.size(); i++) {
            FileCategory category = categories.get(i);
            if (category.permitted) continue;
            boolean isMedia = "image".equals(category.key) || "video".equals(category.key) || "audio".equals(category.key);
            boolean hasPerm = isMedia ? storagePerm : nonMediaPerm;
            // An unpermitted category that already holds files is left alone even when permission
            // is held.
            if (hasPerm && !category.files.isEmpty()) continue;
            if (hasPerm) {
                reloadSingleCategory(i);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the storage-access screen, if access is now granted, reloads each
        // non-media category still marked unpermitted. The result code is not checked here, only
        // the permission.
        if (requestCode == REQUEST_MANAGE_STORAGE) {
            if (PermissionManager.hasNonMediaFilePermission(this)) {
                for (int i = 0; i < categories.size(); i++) {
                    FileCategory category = categories.get(i);
                    boolean isMedia = "image".equals(category.key) ||
                            "video".equals(category.key) ||
                            "audio".equals(category.key);
                    if (!isMedia && !category.permitted) {
                        reloadSingleCategory(i);
                    }
                }
            }
        } else if (requestCode == REQUEST_BROWSE_CATEGORY && resultCode == RESULT_OK && data != null) {
            onBrowseResult(data);
        }
    }

    /**
     * selected_paths and selected_uris are parallel by index, and every added path takes the
     * single returned category key. Paths already selected are left as they were. removed_paths is
     * applied after the additions, so a path in both lists ends up unselected.
     */
    private void onBrowseResult(Intent data) {
        ArrayList<String> selectedPathsList = data.getStringArrayListExtra("selected_paths");
        ArrayList<String> selectedUrisList = data.getStringArrayListExtra("selected_uris");
        String category = data.getStringExtra("category");

        if (selectedPathsList != null && selectedUrisList != null) {
            for (int i = 0; i < selectedPathsList.size(); i++) {
                String path = selectedPathsList.get(i);
                if (!selectedPaths.contains(path)) {
                    selectedPaths.add(path);
                    selectedUriMap.put(path, selectedUrisList.get(i));
                    selectedCategoryMap.put(path, category);
                    selectedTotalSize += sizeOf(path);
                }
            }
        }
        ArrayList<String> removedPathsList = data.getStringArrayListExtra("removed_paths");
        if (removedPathsList != null) {
            for (String path : removedPathsList) {
                if (selectedPaths.remove(path)) selectedTotalSize -= sizeOf(path);
                selectedUriMap.remove(path);
                selectedCategoryMap.remove(path);
            }
        }
        updateAllSelectionCache();
        adapter.notifyDataSetChanged();
        updateBottomBar();
    }

    /** A browsed file's size: from the loaded lists, else from the file itself. */
    private long sizeOf(String path) {
        // Scans every loaded category and returns the first match. If the path is in no loaded
        // list, File.length gives 0 for a file that does not exist.
        for (FileCategory category : categories) {
            for (FileItem file : category.files) {
                if (path.equals(file.path)) return file.size;
            }
        }
        return new File(path).length();
    }

    /**
     * Files without a path are ignored for both values. allSelected is true only when the list is
     * not empty and every file with a path is selected. For example, 4 files, one without a path
     * and the other 3 selected, gives a count of 3 and allSelected true.
     */
    private void updateSelectionCache(int position) {
        FileCategory category = categories.get(position);
        int count = 0;
        boolean allSelected = !category.files.isEmpty();
        for (FileItem file : category.files) {
            if (file.path != null && selectedPaths.contains(file.path)) {
                count++;
            } else if (file.path != null) {
                allSelected = false;
            }
        }
        category.selectedCount = count;
        category.allSelected = allSelected;
    }

    private void updateAllSelectionCache() {
        for (int i = 0; i < categories.size(); i++) {
            updateSelectionCache(i);
        }
    }

    private void updateBottomBar() {
        int count = selectedPaths.size();
        // With nothing selected, the button is disabled and the subtitle goes back to the mode's
        // prompt.
        if (count == 0) {
            btnSend.setEnabled(false);
            btnSend.setText("请选择文件");
            tvSubtitle.setText(isAddMode ? "请选择要添加的文件" : "请选择要发送的文件");
        } else {
            btnSend.setEnabled(true);
            // The shown size is selectedTotalSize, which toggleCategorySelect, toggleFile and
            // onBrowseResult change.
            String sizeStr = CommonUtil.formatFileSize(selectedTotalSize);
            String action = isAddMode ? "添加 " : "发送 ";
            btnSend.setText(action + count + " 个文件");
            // The count here is the whole selected set across all categories, including paths that
            // came only from the browser.
            tvSubtitle.setText("已选择 " + count + " 个文件 · " + sizeStr);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The send button shows a rewarded ad first, passing a callback built with this activity and
     * 15.
     */
    private void onSendButtonClick(View v) {
        OutRewardAdProcessor.showRewardAd(this, "file_send", new GdtDialogCallback(this, 15));
    }
}
