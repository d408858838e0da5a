/*
 * Drives the transfer detail screen end to end under Robolectric. It seeds a fake media store and
 * two send records in the shared MyApp.appViewModel, then opens the newest record through a tap in
 * RecordsFragment, so the detail activity is built from the intent that fragment starts. It then
 * checks the header counts and sizes, the rows, the viewer each row starts, and deleting one entry
 * and then all of them. Every deletion is checked again through a newly built AppViewModel, so the
 * test needs the detail screen to write the records to storage and not only change the list in
 * memory.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import static com.teldalor.wannengtongbuzhushou.activity.SyncQueueActivityTest.confirm;
import static com.teldalor.wannengtongbuzhushou.activity.SyncQueueActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalor.wannengtongbuzhushou.MyApp;
import com.teldalor.wannengtongbuzhushou.base.AppViewModel;
import com.teldalor.wannengtongbuzhushou.databinding.ActivityTransferDetailBinding;
import com.teldalor.wannengtongbuzhushou.entity.TransferRecord;
import com.teldalor.wannengtongbuzhushou.fragment.RecordsFragment;
import com.teldalor.wannengtongbuzhushou.utils.CommonUtil;
import com.teldalor.wntbhuanjizhushou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp") // every entry on screen
public class TransferDetailActivityTest {

    /**
     * Returns the item view of the holder at an adapter position. findViewHolderForAdapterPosition
     * gives null for a row that was never laid out, which is why the class sets a tall screen
     * qualifier.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsPreviewsAndDeletesEntries() {
        FakeMediaStore.install();
        // One entry per category, each with its MIME type. Their sizes are 2048, 1024 and 512,
        // which add up to the 3584 set on the record below.
        FakeMediaStore.add("images", "photo.jpg", 2048, 1, 0, "image/jpeg");
        FakeMediaStore.add("audio", "song.mp3", 1024, 1, 0, "audio/mpeg");
        FakeMediaStore.add("file", "notes.pdf", 512, 1, 0, "application/pdf");
        TransferRecord record = new TransferRecord();
        record.getImagePaths().add(FakeMediaStore.path("photo.jpg"));
        record.getAudioPaths().add(FakeMediaStore.path("song.mp3"));
        record.getDocPaths().add(FakeMediaStore.path("notes.pdf"));
        record.setTotalSizeBytes(3584);
        // `older` gets an early timestamp and is added first, so `record` is the newest entry and
        // the row at position 0 that is tapped below. It also stays at index 1 of the saved list
        // read back later.
        TransferRecord older = new TransferRecord();
        older.setTimestamp(1000);
        MyApp.appViewModel.sendRecords.add(older);
        MyApp.appViewModel.sendRecords.add(record);

        // Tapping the newest record in the Records tab opens its detail.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new RecordsFragment()).commitNow();
        // Lets the fragment's list bind its rows before row 0 is looked up.
        ShadowLooper.idleMainLooper();
        row(host.findViewById(R.id.recyclerView), 0).performClick();
        // Builds the detail screen from the intent RecordsFragment actually started, so the record
        // it shows arrives through that intent.
        TransferDetailActivity a = Robolectric.buildActivity(TransferDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ActivityTransferDetailBinding b = a.binding;
        RecyclerView list = b.recyclerView;
        assertEquals("发送", b.tvDirectionTag.getText().toString());
        assertEquals("3 个文件", b.tvFileCount.getText().toString());
        // Three categories, because each of the image, audio and document lists holds one path.
        assertEquals("3 个分类", b.tvCategoryCount.getText().toString());
        assertEquals(CommonUtil.formatFileSize(3584), b.tvTotalSize.getText().toString());
        assertEquals("photo.jpg", text(row(list, 0), R.id.tvFileName));
        // Row 1 shows 1024 bytes, the audio entry, so the rows follow the order image, audio,
        // document.
        assertEquals(CommonUtil.formatFileSize(1024), text(row(list, 1), R.id.tvFileSize));

        // An entry opens the viewer of its category with its file.
        row(list, 0).performClick();
        Intent image = shadowOf(a).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), image.getComponent().getClassName());
        // The viewer gets the stored path string as "uri" and the media store size of 2048 as
        // "size".
        assertEquals(FakeMediaStore.path("photo.jpg"), image.getStringExtra("uri"));
        assertEquals(2048, image.getLongExtra("size", 0));
        row(list, 1).performClick();
        assertEquals(AudioPlayerActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Delete the document after its confirm: counts drop and the records are saved.
        row(list, 2).findViewById(R.id.ivDelete).performClick();
        // The entry is removed only once the confirm dialog is accepted.
        confirm();
        assertEquals("2 个文件", b.tvFileCount.getText().toString());
        // 3584 minus the 512 bytes of notes.pdf leaves 3072.
        assertEquals(CommonUtil.formatFileSize(3072), b.tvTotalSize.getText().toString());
        // A new AppViewModel reads the records back from storage, so this check shows the deletion
        // was saved. Index 1 is `record`.
        AppViewModel reloaded = new AppViewModel(RuntimeEnvironment.getApplication());
        assertEquals(2, reloaded.sendRecords.get(1).getTotalCount());

        b.btnDeleteAll.performClick();
        confirm();
        // With every entry gone, the empty view shows, and the saved record holds zero entries.
        assertEquals(View.VISIBLE, b.emptyView.getVisibility());
        assertEquals(0, new AppViewModel(RuntimeEnvironment.getApplication()).sendRecords.get(1).getTotalCount());
    }
}
