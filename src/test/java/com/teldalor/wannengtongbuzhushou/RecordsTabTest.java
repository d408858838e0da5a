/*
 * Seeds the app-wide MyApp.appViewModel with one send record and two receive records before
 * MainActivity starts, so the records tab (index 2) reads them on first show. It then checks that
 * rows are grouped and ordered newest first, that the send filter narrows the list, and that
 * confirming the clear dialog empties both lists and shows the empty view.
 */
package com.teldalor.wannengtongbuzhushou;

import static com.teldalor.wannengtongbuzhushou.ScreenTestSupport.click;
import static com.teldalor.wannengtongbuzhushou.ScreenTestSupport.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalor.wannengtongbuzhushou.base.AppViewModel;
import com.teldalor.wannengtongbuzhushou.activity.MainActivity;
import com.teldalor.wntbhuanjizhushou.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecordsTabTest {

    @Rule
    public final ExternalResource ads = ScreenTestSupport.adsClosed();

    /**
     * Reads a text field from one laid-out row view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void recordsShowNewestFirstFilterByDirectionAndClearAfterConfirm() {
        AppViewModel vm = MyApp.appViewModel;
        // One send record of 5 bytes; its timestamp is then pushed back to 1000 ms so it sorts
        // below the receive batch whatever the clock reads.
        vm.cacheRecord(true, "/sdcard/a.jpg", "image", 5);
        vm.sendRecords.get(0).setTimestamp(1000L);
        // Closes the send batch before the receive records are cached, so the two receive records
        // form their own row.
        vm.closeRecords();
        vm.cacheRecvRecord("/sdcard/b.pdf", "document", 7);
        vm.cacheRecvRecord("/sdcard/c.mp4", "video", 9);

        MainActivity host = ScreenTestSupport.main(2);
        // Rows exist as child views only after measure and layout.
        RecyclerView list = layout(host.findViewById(R.id.recyclerView));
        // Three records make two rows: the send batch and the receive batch.
        assertEquals("共 2 条记录", ((TextView) host.findViewById(R.id.tvRecordCount)).getText().toString());
        assertEquals("接收", text(list.getChildAt(0), R.id.tvDirection));
        // The receive row sums its files: 7 + 9 = 16 bytes, across 2 files.
        assertEquals("2 个文件 · 16 B", text(list.getChildAt(0), R.id.tvFileInfo));
        assertEquals("发送", text(list.getChildAt(1), R.id.tvDirection));

        click(host, R.id.tabSend);
        // The filter rebinds the adapter, so the list is laid out again before its children are
        // read.
        layout(list);
        assertEquals(1, list.getChildCount());
        assertEquals("发送", text(list.getChildAt(0), R.id.tvDirection));

        click(host, R.id.btnClear);
        // The clear button asks first; only the positive button clears.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenTestSupport.idle();
        assertEquals(View.VISIBLE, host.findViewById(R.id.emptyView).getVisibility());
        // The empty title follows the active send filter.
        assertEquals("暂无发送记录", ((TextView) host.findViewById(R.id.tvEmptyTitle)).getText().toString());
        // Clearing under the send filter still empties the receive records.
        assertTrue(vm.recvRecords.isEmpty());
    }
}
