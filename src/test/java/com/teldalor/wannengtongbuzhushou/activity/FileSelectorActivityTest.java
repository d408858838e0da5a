/*
 * Runs the category selector end to end against FakeMediaStore. It loads counts for rows made of
 * two images, a video, a PDF and an APK, then picks a single image, the whole video category and
 * the PDF. It hands the image category to the browser in sub-select mode and merges the browser's
 * answer back before sending. Row views are reached through FileListAdapter.Holder bindings, which
 * exist only for rows on screen; the tall screen qualifier keeps all six rows laid out. Sending
 * fills the image, video and document Uri lists in MyApp.appViewModel and opens SyncQueueActivity
 * with autoSync.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.teldalor.wannengtongbuzhushou.MyApp;
import com.teldalor.wannengtongbuzhushou.databinding.ItemFileSelectorCategoryBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp") // every category row on screen
public class FileSelectorActivityTest {

    /**
     * Works only for a row that is laid out, since findViewHolderForAdapterPosition has no holder
     * for other positions.
     */
    private static ItemFileSelectorCategoryBinding row(FileSelectorActivity a, int position) {
        return ((FileListAdapter.Holder) a.binding.recyclerView
                .findViewHolderForAdapterPosition(position)).binding;
    }

    @Test
    public void selectBrowseMergeAndSend() {
        // A fresh table and storage access are set up before the activity first queries its
        // counts.
        FakeMediaStore.install();
        FakeMediaStore.grantStorage();
        Uri a1 = FakeMediaStore.add("images", "a1.jpg", 2048, 100, 0, "image/jpeg");
        Uri a2 = FakeMediaStore.add("images", "a2.jpg", 1024, 200, 0, "image/jpeg");
        Uri v1 = FakeMediaStore.add("video", "v1.mp4", 1024, 300, 5000, "video/mp4");
        Uri d1 = FakeMediaStore.add("file", "d1.pdf", 512, 400, 0, "application/pdf");
        FakeMediaStore.add("file", "app.apk", 512, 500, 0, "application/vnd.android.package-archive");
        // Empties the static selection so the send button starts disabled.
        MyApp.appViewModel.clearSelectFiles();

        FileSelectorActivity a = Robolectric.buildActivity(FileSelectorActivity.class).setup().get();
        // The image row showing two files means the category counts have been loaded.
        FakeMediaStore.waitFor(() -> "2 个文件".equals(row(a, 0).tvCategoryCount.getText().toString()));
        assertEquals(6, a.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("图片", row(a, 0).tvCategoryName.getText().toString());
        assertEquals("1 个文件", row(a, 3).tvCategoryCount.getText().toString());
        assertEquals("1 个文件", row(a, 4).tvCategoryCount.getText().toString());
        assertEquals("请选择文件", a.binding.btnSend.getText().toString());
        // With nothing selected the send button is disabled and asks the user to select files.
        assertTrue(!a.binding.btnSend.isEnabled());

        // Expand images, pick the newest one, then the whole video category and the document.
        row(a, 0).layoutCategoryHeader.performClick();
        FakeMediaStore.waitFor(() -> row(a, 0).tvBrowseMore.getVisibility() == View.VISIBLE);
        // Child 0 is a2.jpg, the image with the later date 200, so one of two images is selected.
        row(a, 0).layoutFileList.getChildAt(0).performClick();
        // The condition is already true, so this only idles the main looper once to run pending
        // work.
        FakeMediaStore.waitFor(() -> true);
        assertEquals("已选 1 / 2", row(a, 0).tvCategoryCount.getText().toString());
        // Checking the video row's box selects its whole category, one file; child 0 of row 3 is
        // d1.pdf, which later reaches documentUris.
        row(a, 1).ivCategoryCheck.performClick();
        row(a, 3).layoutFileList.getChildAt(0).performClick();
        assertEquals("发送 3 个文件", a.binding.btnSend.getText().toString());
        // 1024 bytes for a2, 1024 for v1 and 512 for d1 make 2560 bytes, shown as 2.5 KB.
        assertEquals("已选择 3 个文件 · 2.5 KB", a.binding.tvSubtitle.getText().toString());

        // Browse more: the browser gets the category's selection, and its answer is merged.
        FakeMediaStore.waitFor(() -> true);
        // The browser is started for the image category in sub-select mode, with the currently
        // selected a2.jpg as its preselection.
        row(a, 0).tvBrowseMore.performClick();
        Intent browse = shadowOf(a).getNextStartedActivity();
        assertEquals("image", browse.getStringExtra("category"));
        assertTrue(browse.getBooleanExtra("is_sub_select", false));
        assertEquals(Arrays.asList(FakeMediaStore.path("a2.jpg")),
                browse.getStringArrayListExtra("preselected_paths"));
        // Stands in for the browser's answer: a1 is now selected and the preselected a2 was
        // removed.
        Intent result = new Intent().putExtra("category", "image")
                .putStringArrayListExtra("selected_paths", new ArrayList<>(Arrays.asList(FakeMediaStore.path("a1.jpg"))))
                .putStringArrayListExtra("selected_uris", new ArrayList<>(Arrays.asList(a1.toString())))
                .putStringArrayListExtra("removed_paths", new ArrayList<>(Arrays.asList(FakeMediaStore.path("a2.jpg"))));
        // Delivers the answer as an activity result for the browse intent.
        shadowOf(a).receiveResult(browse, Activity.RESULT_OK, result);
        FakeMediaStore.waitFor(() -> true);
        assertEquals("已选 1 / 2", row(a, 0).tvCategoryCount.getText().toString());
        assertEquals("发送 3 个文件", a.binding.btnSend.getText().toString());
        // a1 at 2048 bytes replaces a2 at 1024, so the total becomes 2048 + 1024 + 512 = 3584
        // bytes, or 3.5 KB, with the count still 3.
        assertEquals("已选择 3 个文件 · 3.5 KB", a.binding.tvSubtitle.getText().toString());

        a.binding.btnSend.performClick();
        // The queue activity starts only after pending work has run, so the test polls for it.
        FakeMediaStore.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent queue = shadowOf(a).getNextStartedActivity();
        assertEquals(SyncQueueActivity.class.getName(), queue.getComponent().getClassName());
        assertTrue(queue.getBooleanExtra("autoSync", false));
        // Only a1 remains for images because the merge dropped a2; the APK does not appear among
        // the queued documents.
        assertEquals(Arrays.asList(a1), MyApp.appViewModel.imageUris);
        assertEquals(Arrays.asList(v1), MyApp.appViewModel.videoUris);
        assertEquals(Arrays.asList(d1), MyApp.appViewModel.documentUris);
    }
}
