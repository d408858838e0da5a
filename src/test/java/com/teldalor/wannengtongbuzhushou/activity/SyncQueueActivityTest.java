/*
 * Puts one image, one video and one document from FakeMediaStore into the three Uri lists of
 * MyApp.appViewModel and opens the queue screen. It checks that the screen lists them with names,
 * sizes and a transfer-all count. Removing one item and clearing the whole queue each take effect
 * only after the confirmation dialog. Once the queue is empty, its add button opens
 * FileSelectorActivity in add mode.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.teldalor.wannengtongbuzhushou.MyApp;
import com.teldalor.wannengtongbuzhushou.databinding.ActivitySyncQueueBinding;
import com.teldalor.wntbhuanjizhushou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SyncQueueActivityTest {

    /**
     * Reads the text of the TextView with the given id inside a list row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Presses the positive button of the latest dialog, then idles the main looper so the
     * confirmed change reaches the views before the assertions run.
     */
    static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsRemovesClearsAndAddsInAddMode() {
        FakeMediaStore.install();
        Uri photo = FakeMediaStore.add("images", "photo.jpg", 2048, 100, 0, "image/jpeg");
        Uri clip = FakeMediaStore.add("video", "clip.mp4", 1024, 200, 0, "video/mp4");
        Uri doc = FakeMediaStore.add("file", "notes.pdf", 512, 300, 0, "application/pdf");
        // Emptying the static lists first leaves exactly these three items queued.
        MyApp.appViewModel.clearSelectFiles();
        MyApp.appViewModel.imageUris.add(photo);
        MyApp.appViewModel.videoUris.add(clip);
        MyApp.appViewModel.documentUris.add(doc);

        SyncQueueActivity a = Robolectric.buildActivity(SyncQueueActivity.class).setup().get();
        ActivitySyncQueueBinding b = a.binding;
        // Rows appear as image, video, document, so the PDF is row 2.
        assertEquals(3, b.listQueue.getChildCount());
        assertEquals("photo.jpg", text(b.listQueue.getChildAt(0), R.id.tvFileName));
        // 2048 bytes are shown as 2.0 KB.
        assertEquals("2.0 KB", text(b.listQueue.getChildAt(0), R.id.tvFileSize));
        assertEquals("notes.pdf", text(b.listQueue.getChildAt(2), R.id.tvFileName));
        assertEquals("传输全部（3 个文件）", b.tvTransferBtn.getText().toString());

        // Remove the video after its dialog.
        b.listQueue.getChildAt(1).findViewById(R.id.btnRemove).performClick();
        confirm();
        assertEquals(Arrays.asList(photo), MyApp.appViewModel.imageUris);
        assertEquals(0, MyApp.appViewModel.videoUris.size());
        // The document moves up to index 1 once the video row is gone.
        assertEquals(2, b.listQueue.getChildCount());
        assertEquals("notes.pdf", text(b.listQueue.getChildAt(1), R.id.tvFileName));

        // Clear all after its dialog.
        b.tvClearQueue.performClick();
        confirm();
        // After the clear the file count is zero, the empty state shows and the bottom bar is
        // hidden.
        assertEquals(0, MyApp.appViewModel.getFileCount());
        assertEquals(View.VISIBLE, b.layoutEmpty.getVisibility());
        assertEquals(View.GONE, b.layoutBottomBar.getVisibility());

        // The empty state's add button opens the selector in add mode.
        b.btnAddEmpty.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FileSelectorActivity.class.getName(), next.getComponent().getClassName());
        // The selector is asked to add to the queue through the "add" mode extra.
        assertEquals("add", next.getStringExtra("mode"));
    }
}
