package com.teldalor.wannengtongbuzhushou.activity;

import static com.teldalor.wannengtongbuzhushou.activity.ConnectionFlowTest.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.teldalor.wannengtongbuzhushou.MyApp;
import com.teldalor.wannengtongbuzhushou.base.AppViewModel;
import com.teldalor.wannengtongbuzhushou.entity.TransferRecord;
import com.teldalor.wannengtongbuzhushou.net.socket.ClientManager;
import com.teldalor.wannengtongbuzhushou.net.socket.ServerManager;
import com.teldalor.wannengtongbuzhushou.utils.CommonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;


/** The queue goes from the sender's HTTP server to the receiver's download folder over loopback. */
@RunWith(RobolectricTestRunner.class)
public class TransferFlowTest {
    /**
     * Both managers are process-wide singletons. If either were left running, its sockets and
     * callbacks would carry over into the next test.
     */
    @After
    public void stop() throws InterruptedException {
        ConnectionFlowTest.stopBothEnds();
    }

    /**
     * Writes a cache file of `size` bytes whose content depends on the index and on the size, so a
     * truncated or shifted download fails the byte comparison. For size 10, byte 1 is 31 + 10 =
     * 41.
     */
    private static File file(String name, int size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) bytes[i] = (byte) (i * 31 + size);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return f;
    }

    @Test
    public void queueIsSentReceivedAndRecordedOnBothSides() throws Exception {
        File image = file("a.jpg", 30000);
        File doc = file("b.pdf", 1234);
        // `gone` is queued but deleted just before the transfer starts, so two files are expected
        // on each side, not three.
        File gone = file("c.txt", 10);
        AppViewModel vm = MyApp.appViewModel;
        vm.imageUris.add(Uri.fromFile(image));
        vm.documentUris.add(Uri.fromFile(doc));
        vm.documentUris.add(Uri.fromFile(gone));
        // A file of the same name is already in the receiver's folder
        File docDir = new File(CommonUtil.getDownloadPath(), "document");
        docDir.mkdirs();
        // A b.pdf already sits in the receiver's document folder, so the incoming b.pdf is
        // expected to land as b_1.pdf.
        Files.write(new File(docDir, "b.pdf").toPath(), new byte[]{1});

        ServerManager server = ServerManager.getInstance();
        // Port 0 lets the system pick a free port. The port is only known once getActualPort turns
        // positive, hence the wait that follows, and the same applies to the HTTP port.
        server.start(0);
        idleUntil(() -> server.getActualPort() > 0);
        server.startHttpServer(0);
        idleUntil(() -> server.getHttpPort() > 0);
        ClientManager.getInstance().start("127.0.0.1", server.getActualPort());
        idleUntil(server::hasActiveConnection);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceivingActivity.class)
                .putExtra("serverUrl", "http://127.0.0.1:" + server.getHttpPort());
        ReceivingActivity receiving = Robolectric.buildActivity(ReceivingActivity.class, intent).setup().get();
        // Back asks first while nothing is done
        receiving.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("断开连接", shadowOf(ask).getTitle().toString());
        // The negative button dismisses the question and leaves the page open.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(receiving.isFinishing());

        // The sender taps 传输全部 on its queue (the ad gate is closed here)
        MyApp.setGlobalConnected(true, "sender", "receiver", "127.0.0.1", "");
        // The file is deleted after being queued, so the sender meets a missing file when it
        // builds its list.
        gone.delete();
        SyncQueueActivity queue = Robolectric.buildActivity(SyncQueueActivity.class).setup().get();
        queue.binding.btnTransfer.performClick();
        // The queue screen finishes itself once it has handed off, and the next activity it
        // started must be SendingActivity.
        idleUntil(queue::isFinishing);
        Intent next = shadowOf(queue).getNextStartedActivity();
        assertEquals(SendingActivity.class.getName(), next.getComponent().getClassName());
        SendingActivity sending = Robolectric.buildActivity(SendingActivity.class, next).setup().get();

        idleUntil(() -> receiving.binding.layoutComplete.getVisibility() == View.VISIBLE
                && sending.binding.cardComplete.getVisibility() == View.VISIBLE);
        assertNoRowLeftInProgress(sending);
        // 30000 + 1234 = 31234 bytes, which is about 30.5 KB when divided by 1024.
        assertEquals("共 2 个文件，30.5 KB", receiving.binding.tvCompleteInfo.getText().toString());
        assertEquals("共发送 2 个文件", sending.binding.tvCompleteCount.getText().toString());
        assertArrayEquals(Files.readAllBytes(image.toPath()),
                Files.readAllBytes(new File(CommonUtil.getDownloadPath(), "image/a.jpg").toPath()));
        // The copy that clashed with the existing b.pdf gets the "_1" suffix and the same bytes as
        // the source.
        assertArrayEquals(Files.readAllBytes(doc.toPath()), Files.readAllBytes(new File(docDir, "b_1.pdf").toPath()));

        // The last record on each side belongs to this transfer. The sent record lists only the
        // document that still existed.
        TransferRecord sent = vm.sendRecords.get(vm.sendRecords.size() - 1);
        TransferRecord received = vm.recvRecords.get(vm.recvRecords.size() - 1);
        assertEquals(2, sent.getTotalCount());
        assertEquals(1, sent.getDocPaths().size());
        assertEquals(2, received.getTotalCount());
        // 31234 is 30000 for a.jpg plus 1234 for b.pdf.
        assertEquals(31234, received.getTotalSizeBytes());

        // Back after the transfer ends the connection on this side at once
        receiving.onBackPressed();
        assertTrue(receiving.isFinishing());
        assertEquals(Boolean.FALSE, MyApp.globalConnected.getValue());
        // The server stops on its own thread, so the test waits for it rather than asserting at
        // once.
        idleUntil(() -> !server.isRunning());

        sending.binding.btnViewRecords.performClick();
        Intent records = shadowOf(sending).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(2, records.getIntExtra("startTab", 0));
    }

    /**
     * Both the current and the pending sections hidden means no row is still waiting or
     * transferring.
     */
    private static void assertNoRowLeftInProgress(SendingActivity sending) {
        assertEquals(View.GONE, sending.binding.sectionCurrent.getVisibility());
        assertEquals(View.GONE, sending.binding.sectionPending.getVisibility());
    }

    @Test
    public void aListSentBeforeTheReceivingPageListensIsStillDownloaded() throws Exception {
        File doc = file("early.txt", 500);
        MyApp.appViewModel.documentUris.add(Uri.fromFile(doc));
        // The receiving page's intent is taken from ends[1] but the activity is built only later,
        // after the list has already been sent.
        ConnectionActivity[] ends = ConnectionFlowTest.connect();
        Intent receivingIntent = shadowOf(ends[1]).getNextStartedActivity();
        // At this point the client callback is the ClientStateCallback installed during
        // connecting. Its `files` field shows the list was received while no receiving page
        // existed.
        ClientStateCallback connecting = (ClientStateCallback) ClientManager.getInstance().getClientCallback();

        // The sender's queue sends its list while the receiving page is not yet created
        MyApp.setGlobalConnected(true, "sender", "receiver", "127.0.0.1", "");
        SyncQueueActivity queue = Robolectric.buildActivity(SyncQueueActivity.class).setup().get();
        queue.binding.btnTransfer.performClick();
        idleUntil(() -> queue.isFinishing() && connecting.files != null);
        ReceivingActivity receiving = Robolectric.buildActivity(ReceivingActivity.class, receivingIntent).setup().get();
        idleUntil(() -> receiving.binding.layoutComplete.getVisibility() == View.VISIBLE
                && ((SyncServerCallback) ServerManager.getInstance().getServerCallback()).receivedCount == 1);
        assertArrayEquals(Files.readAllBytes(doc.toPath()),
                Files.readAllBytes(new File(CommonUtil.getDownloadPath(), "document/early.txt").toPath()));

        // The sender's page opens after every ack: its rows are all done
        SendingActivity sending = Robolectric.buildActivity(SendingActivity.class, shadowOf(queue).getNextStartedActivity()).setup().get();
        // Because the page opens only after every file is acknowledged, it shows the complete card
        // at once.
        assertEquals(View.VISIBLE, sending.binding.cardComplete.getVisibility());
        assertNoRowLeftInProgress(sending);
    }
}
