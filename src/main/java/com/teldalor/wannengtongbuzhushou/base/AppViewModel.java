package com.teldalor.wannengtongbuzhushou.base;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.teldalor.wannengtongbuzhushou.MyApp;
import com.teldalor.wannengtongbuzhushou.entity.ApkInfo;
import com.teldalor.wannengtongbuzhushou.entity.ContactInfo;
import com.teldalor.wannengtongbuzhushou.entity.SyncQueueSnapshot;
import com.teldalor.wannengtongbuzhushou.entity.TransferRecord;
import com.teldalor.wannengtongbuzhushou.utils.SPUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared state, held by MyApp: the transfer queue (saved as a SyncQueueSnapshot and
 * restored off the main thread on start) and the transfer records (saved on every change).
 * Callers that edit the lists from other threads lock on this object.
 */
public class AppViewModel extends AndroidViewModel {
    private static final String TAG = "AppViewModel";
    private static final String QUEUE_FILE = "sync_queue.dat";
    private static final String RECORDS_FILE = "transfer_records.dat";
    /** One thread for all instances, so a save always lands before a later restore reads. */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    public final List<Uri> imageUris = new ArrayList<>();
    public final List<Uri> videoUris = new ArrayList<>();
    public final List<Uri> audioUris = new ArrayList<>();
    public final List<Uri> documentUris = new ArrayList<>();
    public final List<ApkInfo> apkInfos = new ArrayList<>();
    public final List<ContactInfo> contactInfos = new ArrayList<>();
    /** Total bytes of the queue, from calculateFileSize. */
    public final MutableLiveData<Long> lastSize = new MutableLiveData<>(0L);

    /** Finished and running transfers, oldest first; sent and received ones apart. */
    public final List<TransferRecord> sendRecords = new ArrayList<>();
    public final List<TransferRecord> recvRecords = new ArrayList<>();
    private TransferRecord currentSend;
    private TransferRecord currentRecv;

    public AppViewModel(@NonNull Application application) {
        super(application);
        loadRecords();
        IO.execute(new AppViewModelRunnable(this, 0));
    }

    /** Task 0: restores the saved queue, ahead of anything added meanwhile. */
    static void restoreSyncQueue(AppViewModel vm) {
        Object saved = vm.readObject(QUEUE_FILE);
        synchronized (vm) {
            if (saved instanceof SyncQueueSnapshot) {
                SyncQueueSnapshot s = (SyncQueueSnapshot) saved;
                vm.imageUris.addAll(0, toUris(s.imageUris));
                vm.videoUris.addAll(0, toUris(s.videoUris));
                vm.audioUris.addAll(0, toUris(s.audioUris));
                vm.documentUris.addAll(0, toUris(s.documentUris));
                vm.apkInfos.addAll(0, s.apkInfos);
                vm.contactInfos.addAll(0, s.contactInfos);
            }
            // Under the lock, so a count saved meanwhile is never overwritten by an older one.
            SPUtil.set("pendingQueueCount", String.valueOf(vm.getFileCount()));
        }
        vm.calculateFileSize();
    }

    /** Task 1: writes the queue as it is now. */
    static void writeSyncQueue(AppViewModel vm) {
        SyncQueueSnapshot s = new SyncQueueSnapshot();
        synchronized (vm) {
            s.imageUris = toStrings(vm.imageUris);
            s.videoUris = toStrings(vm.videoUris);
            s.audioUris = toStrings(vm.audioUris);
            s.documentUris = toStrings(vm.documentUris);
            s.apkInfos = new ArrayList<>(vm.apkInfos);
            s.contactInfos = new ArrayList<>(vm.contactInfos);
        }
        vm.writeObject(QUEUE_FILE, s);
    }

    /** Saves the queue in the background; the Home badge count is updated at once. */
    public void saveSyncQueue() {
        synchronized (this) {
            SPUtil.set("pendingQueueCount", String.valueOf(getFileCount()));
        }
        IO.execute(new AppViewModelRunnable(this, 1));
    }

    /** All contacts go as one file, as the queue shows them as one row. */
    public synchronized int getFileCount() {
        return imageUris.size() + videoUris.size() + audioUris.size() + documentUris.size()
                + apkInfos.size() + (contactInfos.isEmpty() ? 0 : 1);
    }

    public void calculateFileSize() {
        List<Uri> uris = new ArrayList<>();
        long total = 0;
        synchronized (this) {
            uris.addAll(imageUris);
            uris.addAll(videoUris);
            uris.addAll(audioUris);
            uris.addAll(documentUris);
            for (ApkInfo apk : apkInfos) total += apk.getSize();
        }
        for (Uri uri : uris) total += uriSize(uri);
        MyApp.setLiveValue(lastSize, total);
    }

    public void clearSelectFiles() {
        synchronized (this) {
            imageUris.clear();
            videoUris.clear();
            audioUris.clear();
            documentUris.clear();
            apkInfos.clear();
            contactInfos.clear();
        }
        MyApp.setLiveValue(lastSize, 0L);
        saveSyncQueue();
    }

    /**
     * The i-th entry of the queue in its shown order (images, videos, audio, documents, apks, the
     * contacts row) as {name, file path}; a content Uri is resolved to its file. The contacts row
     * has no file (path null); past the end gives null.
     */
    public synchronized String[] getNeedDownloadFilePath(int i) {
        List<Uri> uris = new ArrayList<>(imageUris);
        uris.addAll(videoUris);
        uris.addAll(audioUris);
        uris.addAll(documentUris);
        if (i < 0) return null;
        if (i < uris.size()) return uriNameAndPath(uris.get(i));
        i -= uris.size();
        if (i < apkInfos.size()) {
            ApkInfo apk = apkInfos.get(i);
            return new String[]{apk.getName() + ".apk", apk.getPath()};
        }
        if (i == apkInfos.size() && !contactInfos.isEmpty()) {
            return new String[]{"通讯录", null};
        }
        return null;
    }

    /** Adds a received file to this transfer's record (one record per transfer). */
    public void cacheRecvRecord(String path, String category, long size) {
        cacheRecord(false, path, category, size);
    }

    /**
     * Adds a sent (sent true) or received file to the running transfer's record, which is made and
     * listed at its first file, and saves the records. closeRecords ends the transfer.
     */
    public synchronized void cacheRecord(boolean sent, String path, String category, long size) {
        TransferRecord record = sent ? currentSend : currentRecv;
        if (record == null) {
            record = new TransferRecord();
            if (sent) {
                currentSend = record;
                sendRecords.add(record);
            } else {
                currentRecv = record;
                recvRecords.add(record);
            }
        }
        pathsOf(record, category).add(path);
        record.addToTotalSizeBytes(size);
        saveRecords();
    }

    /** Ends the running transfers: the next file starts a new record. */
    public synchronized void closeRecords() {
        currentSend = null;
        currentRecv = null;
    }

    public synchronized void clearRecords() {
        closeRecords();
        sendRecords.clear();
        recvRecords.clear();
        saveRecords();
    }

    public synchronized void saveRecords() {
        ArrayList<ArrayList<TransferRecord>> both = new ArrayList<>();
        both.add(new ArrayList<>(sendRecords));
        both.add(new ArrayList<>(recvRecords));
        writeObject(RECORDS_FILE, both);
    }

    @SuppressWarnings("unchecked")
    private void loadRecords() {
        Object saved = readObject(RECORDS_FILE);
        if (saved instanceof List && ((List<?>) saved).size() == 2) {
            sendRecords.addAll((List<TransferRecord>) ((List<?>) saved).get(0));
            recvRecords.addAll((List<TransferRecord>) ((List<?>) saved).get(1));
        }
    }

    /** The record's path list of a category (image, video, audio, document, apk, contact). */
    public static List<String> pathsOf(TransferRecord r, String category) {
        switch (category == null ? "" : category) {
            case "image": return r.getImagePaths();
            case "video": return r.getVideoPaths();
            case "audio": return r.getAudioPaths();
            case "apk": return r.getApkPaths();
            case "contact": return r.getContactPaths();
            default: return r.getDocPaths();
        }
    }

    private long uriSize(Uri uri) {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new File(uri.getPath()).length();
        }
        try (AssetFileDescriptor fd = getApplication().getContentResolver().openAssetFileDescriptor(uri, "r")) {
            if (fd != null && fd.getLength() > 0) return fd.getLength();
        } catch (Exception ignored) {
        }
        try (Cursor c = getApplication().getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) return c.getLong(0);
        } catch (Exception ignored) {
        }
        return 0;
    }

    private String[] uriNameAndPath(Uri uri) {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new String[]{new File(uri.getPath()).getName(), uri.getPath()};
        }
        String name = null;
        String path = null;
        try (Cursor c = getApplication().getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                name = c.getString(0);
                path = c.getString(1);
            }
        } catch (Exception e) {
            Log.w(TAG, "Cannot resolve " + uri, e);
        }
        if (name == null && path != null) name = new File(path).getName();
        if (name == null) name = uri.getLastPathSegment();
        return new String[]{name, path};
    }

    private static List<Uri> toUris(List<String> list) {
        List<Uri> uris = new ArrayList<>();
        for (String s : list) uris.add(Uri.parse(s));
        return uris;
    }

    private static List<String> toStrings(List<Uri> list) {
        List<String> out = new ArrayList<>();
        for (Uri u : list) out.add(u.toString());
        return out;
    }

    private Object readObject(String name) {
        File file = new File(getApplication().getFilesDir(), name);
        if (!file.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            Log.w(TAG, "Cannot read " + name, e);
            return null;
        }
    }

    private void writeObject(String name, Object value) {
        File file = new File(getApplication().getFilesDir(), name);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            Log.w(TAG, "Cannot write " + name, e);
        }
    }
}
