/*
 * Runs the file browser against FakeMediaStore. setUp builds a fresh media table with two images
 * and one audio row and clears the app's shared selection. Each test then starts the activity with
 * a category extra, waits for rows, and drives it through its view binding. The tests check
 * permission gating, newest-first listing limited to the category, search, single and select-all
 * selection, queueing into MyApp.appViewModel, the send-now path to the sync queue, and the result
 * a caller gets in sub-select mode. MyApp.appViewModel and the toast shadow are shared, so a test
 * lets its queueing work end before it returns.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldalor.wannengtongbuzhushou.MyApp;
import com.teldalor.wannengtongbuzhushou.databinding.ActivityFileBrowserBinding;
import com.teldalor.wntbhuanjizhushou.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FileBrowserActivityTest {
    /**
     * Content Uris returned by FakeMediaStore.add for the two images, used to check which rows
     * reach the queue or the sub-select result.
     */
    private Uri older;
    private Uri newer;

    @Before
    public void setUp() {
        // install creates a new in-memory table on each call, so rows from an earlier test are not
        // seen here.
        FakeMediaStore.install();
        // Dates 100 and 200 make cat.png the newer image; the audio row, with its 65000 ms
        // duration, must not appear under the image category.
        older = FakeMediaStore.add("images", "beach.jpg", 2048, 100, 0, "image/jpeg");
        newer = FakeMediaStore.add("images", "cat.png", 1024, 200, 0, "image/png");
        FakeMediaStore.add("audio", "song.mp3", 4096, 300, 65000, "audio/mpeg");
        // The selection lives in a static view model, so it is emptied here before each test.
        MyApp.appViewModel.clearSelectFiles();
    }

    /**
     * Starts the activity through its full lifecycle, then polls until the RecyclerView has at
     * least one child, so later assertions and clicks find bound rows.
     */
    private FileBrowserActivity open(Intent intent) {
        FileBrowserActivity a = Robolectric.buildActivity(FileBrowserActivity.class, intent).setup().get();
        FakeMediaStore.waitFor(() -> a.binding.recyclerView.getChildCount() > 0);
        return a;
    }

    /**
     * The category extra selects which media kind is listed; "image" yields only the two images
     * rows.
     */
    private static Intent browse(String category) {
        return new Intent().putExtra("category", category);
    }

    /**
     * Only a laid-out row has a view holder at that position, which is why callers wait for
     * children before clicking.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void noPermissionShowsGrantButtonThatLoadsTheFilesOnceGranted() {
        // Not built through open(), which would wait for rows that cannot load without permission.
        FileBrowserActivity a = Robolectric.buildActivity(FileBrowserActivity.class, browse("image")).setup().get();
        assertEquals(View.VISIBLE, a.binding.layoutNoPermission.getVisibility());
        FakeMediaStore.grantStorage();
        a.binding.btnGrantPermission.performClick();
        FakeMediaStore.waitFor(() -> a.binding.recyclerView.getChildCount() > 0);
        assertEquals(View.GONE, a.binding.layoutNoPermission.getVisibility());
        // Two and not three, because the audio row is filtered out by kind.
        assertEquals("2 个文件", a.binding.tvFileCount.getText().toString());
    }

    @Test
    public void browseSearchSelectAndQueue() {
        FakeMediaStore.grantStorage();
        FileBrowserActivity a = open(browse("image"));
        ActivityFileBrowserBinding b = a.binding;
        RecyclerView list = b.recyclerView;
        // Newest first, only the category's rows.
        assertEquals("2 个文件", b.tvFileCount.getText().toString());
        // Child 0 is cat.png because its date 200 is greater than beach.jpg's 100.
        assertEquals("cat.png", ((TextView) list.getChildAt(0)
                .findViewById(R.id.tvFileName)).getText().toString());

        // Search: case-insensitive match, then the no-match texts, then back to all.
        b.etSearch.setText("BEA");
        // "BEA" matches only beach.jpg, so the match ignores case; the wait covers the adapter
        // narrowing to one item.
        FakeMediaStore.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("1 个文件", b.tvFileCount.getText().toString());
        b.etSearch.setText("zzz");
        // With no match the empty layout and its no-match text are shown.
        assertEquals("未找到匹配文件", b.tvEmptyText.getText().toString());
        assertEquals(View.VISIBLE, b.layoutEmpty.getVisibility());
        b.etSearch.setText("");
        // Both the item count and the laid-out children must be back at 2, since clickRow next
        // needs the holder at position 0.
        FakeMediaStore.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

        // One row, then select all and cancel, then select all again.
        clickRow(list, 0);
        // The first selected row brings up the bottom bar with a count of one.
        assertEquals(View.VISIBLE, b.layoutBottomBar.getVisibility());
        assertEquals("已选 1 项", b.tvSelected.getText().toString());
        // The first tap selects both rows and switches the label to cancel-all; the second tap
        // clears the selection and hides the bar; the third selects both again for queueing.
        b.tvSelectAll.performClick();
        assertEquals("取消全选", b.tvSelectAll.getText().toString());
        assertEquals("已选 2 项", b.tvSelected.getText().toString());
        b.tvSelectAll.performClick();
        assertEquals(View.GONE, b.layoutBottomBar.getVisibility());
        b.tvSelectAll.performClick();

        // Queueing ends with a toast, so waiting for any toast is how the test knows imageUris has
        // been filled.
        b.btnQueue.performClick();
        FakeMediaStore.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("已将 2 个文件加入队列", ShadowToast.getTextOfLatestToast());
        assertTrue(MyApp.appViewModel.imageUris.containsAll(Arrays.asList(older, newer)));
        // The bar is hidden again after queueing.
        assertEquals(View.GONE, b.layoutBottomBar.getVisibility());
    }

    @Test
    public void queueTakesTheSelectionsTheSearchHides() {
        FakeMediaStore.grantStorage();
        FileBrowserActivity a = open(browse("image"));
        RecyclerView list = a.binding.recyclerView;
        clickRow(list, 0); // cat.png
        a.binding.etSearch.setText("bea");
        // Waits until the list holds only beach.jpg before clicking its row.
        FakeMediaStore.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        clickRow(list, 0); // beach.jpg
        a.binding.btnQueue.performClick();
        FakeMediaStore.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("已将 2 个文件加入队列", ShadowToast.getTextOfLatestToast());
        assertTrue(MyApp.appViewModel.imageUris.containsAll(Arrays.asList(older, newer)));
    }

    @Test
    public void sendNowQueuesAndOpensTheQueueWithAutoSync() {
        FakeMediaStore.grantStorage();
        FileBrowserActivity a = open(browse("audio"));
        clickRow(a.binding.recyclerView, 0);
        // 4096 bytes show as 4.0 KB and 65000 ms as 01:05, one minute and five seconds.
        assertEquals("4.0 KB · 01:05", ((TextView) a.binding.recyclerView.getChildAt(0)
                .findViewById(R.id.tvFileInfo)).getText().toString());
        // Send queues the selection and starts SyncQueueActivity with autoSync set.
        a.binding.btnSend.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SyncQueueActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("autoSync", false));
        // The queueing thread ends with its toast; left running, that toast lands in the next test.
        FakeMediaStore.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The single audio row is queued once the toast marks the end of queueing.
        assertEquals(1, MyApp.appViewModel.audioUris.size());
    }

    @Test
    public void subSelectReturnsSelectionAndRemovedPreselections() {
        FakeMediaStore.grantStorage();
        String beach = FakeMediaStore.path("beach.jpg");
        String cat = FakeMediaStore.path("cat.png");
        // Both images are preselected, plus a path that no row in the store has.
        ArrayList<String> pre = new ArrayList<>(Arrays.asList(beach, cat, "/gone/old.jpg"));
        // The sub-select flag turns the send button into a confirm button and hides the queue
        // button.
        FileBrowserActivity a = open(browse("image").putExtra("is_sub_select", true)
                .putStringArrayListExtra("preselected_paths", pre));
        assertEquals("确认选择", a.binding.btnSend.getText().toString());
        assertEquals(View.GONE, a.binding.btnQueue.getVisibility());
        clickRow(a.binding.recyclerView, 0); // deselects cat.png, the newest
        // Confirming sets RESULT_OK with the result intent and finishes the activity.
        a.binding.btnSend.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("image", result.getStringExtra("category"));
        // A preselected path the query does not find is left out.
        assertEquals(Arrays.asList(beach), result.getStringArrayListExtra("selected_paths"));
        // selected_uris holds the content Uri of the same row as selected_paths, here beach.jpg.
        assertEquals(Arrays.asList(older.toString()), result.getStringArrayListExtra("selected_uris"));
        // removed_paths lists preselected paths the user deselected; only cat.png qualifies, and
        // the missing path is not listed either.
        assertEquals(Arrays.asList(cat), result.getStringArrayListExtra("removed_paths"));
        assertTrue(a.isFinishing());
    }
}
