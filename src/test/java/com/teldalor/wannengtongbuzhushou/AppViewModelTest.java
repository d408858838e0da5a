/*
 * Tests AppViewModel's send queue and transfer records against the app's real storage: items are
 * added, counted, sized and saved, and then a new view model restores them for comparison. Saves
 * and restores run on a static single-thread IO executor, so ioIdle waits for that executor before
 * a test reads what a new model restored.
 */
package com.teldalor.wannengtongbuzhushou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.teldalor.wannengtongbuzhushou.base.AppViewModel;
import com.teldalor.wannengtongbuzhushou.entity.ApkInfo;
import com.teldalor.wannengtongbuzhushou.entity.ContactInfo;
import com.teldalor.wannengtongbuzhushou.entity.TransferRecord;
import com.teldalor.wannengtongbuzhushou.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import connection.ConnectionState;

@RunWith(RobolectricTestRunner.class)
public class AppViewModelTest {

    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();

    /**
     * Writes a zero-filled file of the given byte count into the cache directory, so the sizes the
     * view model reads are known in advance.
     */
    private File file(String name, int size) throws Exception {
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    /** Waits for the view models' saves and restores: the one IO thread takes them in order. */
    private static void ioIdle() throws Exception {
        // IO is private and static, so it is read by reflection, and waiting on an empty task
        // queued behind the pending work blocks until that work is done, failing the test after 30
        // seconds.
        Field io = AppViewModel.class.getDeclaredField("IO");
        io.setAccessible(true);
        ((ExecutorService) io.get(null)).submit(() -> { }).get(30, TimeUnit.SECONDS);
    }

    private static AppViewModel restarted(MyApp app) throws Exception {
        AppViewModel vm = new AppViewModel(app);
        // A new model starts restoring at once, so the wait ensures its lists are complete before
        // they are read.
        ioIdle();
        return vm;
    }

    @Test
    public void queueIsCountedSizedSavedAndRestoredInShownOrder() throws Exception {
        // Lets any restore already queued by the shared MyApp.appViewModel finish before the test
        // fills its lists.
        ioIdle();
        AppViewModel vm = MyApp.appViewModel;
        File doc = file("a.txt", 10);
        File img = file("b.jpg", 20);
        vm.documentUris.add(Uri.fromFile(doc));
        vm.imageUris.add(Uri.fromFile(img));
        vm.apkInfos.add(new ApkInfo("Demo", "/data/app/demo.apk", 300));
        vm.contactInfos.add(new ContactInfo());
        vm.contactInfos.add(new ContactInfo());
        // The sizes add up as 10 + 20 + 300 = 330 bytes, with the contacts adding nothing, and the
        // five items count as 4 because the two contacts form one entry.
        vm.calculateFileSize();
        vm.saveSyncQueue();
        assertEquals(330L, (long) vm.lastSize.getValue());
        assertEquals(4, vm.getFileCount());
        assertEquals("4", SPUtil.get("pendingQueueCount"));

        AppViewModel again = restarted(app);
        assertEquals(4, again.getFileCount());
        // The restored order is images, documents, apps and then contacts, not the order of
        // adding, and each entry gives a name and a path, with the app's name taking an .apk
        // ending.
        assertArrayEquals(new String[]{"b.jpg", img.getPath()}, again.getNeedDownloadFilePath(0));
        assertArrayEquals(new String[]{"a.txt", doc.getPath()}, again.getNeedDownloadFilePath(1));
        assertArrayEquals(new String[]{"Demo.apk", "/data/app/demo.apk"}, again.getNeedDownloadFilePath(2));
        // The contacts entry has no file path, and an index past the last entry gives no array at
        // all.
        assertNull(again.getNeedDownloadFilePath(3)[1]);
        assertNull(again.getNeedDownloadFilePath(4));

        // Clearing also saves the empty queue, so a restart restores nothing.
        again.clearSelectFiles();
        assertEquals("0", SPUtil.get("pendingQueueCount"));
        assertEquals(0, restarted(app).getFileCount());
    }

    @Test
    public void receivedFilesMakeOneRecordPerTransferThatSurvivesARestart() throws Exception {
        AppViewModel vm = MyApp.appViewModel;
        vm.cacheRecvRecord(file("x.jpg", 5).getPath(), "image", 5);
        vm.cacheRecvRecord(file("y.pdf", 7).getPath(), "document", 7);
        // The disconnect closes the running transfer, so the apk received after it starts a second
        // record.
        MyApp.handleDisconnect(ConnectionState.PASSIVE, false);
        // Called with true, the record lands in sendRecords, as the last check shows.
        vm.cacheRecord(true, file("z.mp3", 3).getPath(), "audio", 3);
        vm.cacheRecvRecord(file("w.apk", 1).getPath(), "apk", 1);

        AppViewModel again = new AppViewModel(app);
        assertEquals(2, again.recvRecords.size());
        TransferRecord first = again.recvRecords.get(0);
        // The first record holds x.jpg and y.pdf: 2 files in 2 categories, and 5 + 7 = 12 bytes.
        assertEquals(2, first.getTotalCount());
        assertEquals(2, first.getCategoryCount());
        assertEquals(12, first.getTotalSizeBytes());
        assertEquals(1, again.recvRecords.get(1).getApkPaths().size());
        assertEquals(1, again.sendRecords.get(0).getAudioPaths().size());

        again.clearRecords();
        assertEquals(0, new AppViewModel(app).recvRecords.size());
    }
}
