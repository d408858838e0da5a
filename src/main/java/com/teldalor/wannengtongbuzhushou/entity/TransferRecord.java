/*
 * Records one transfer as six lists of path or URI strings, one per category, plus a creation
 * timestamp and a byte total. Callers fill the lists through the getters, which return the live
 * lists; getTotalCount and getCategoryCount summarise them, and getAllEntries turns each path into
 * a FileEntry holding a display name and size. The byte total is kept apart from the lists and
 * changes only through setTotalSizeBytes and addToTotalSizeBytes.
 */
package com.teldalor.wannengtongbuzhushou.entity;

import android.net.Uri;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 传输记录实体类
 */
public class TransferRecord implements Serializable {

    /**
     * 单个文件条目，记录文件名 / 大小 / 分类
     */
    public static class FileEntry implements Serializable {
        public String path;     // 文件路径或 URI 字符串
        public String name;     // 文件名
        public long size;       // 文件大小（字节）
        public String category; // 分类：image / video / audio / document / apk / contact

        public FileEntry(String path, String category) {
            this.path = path;
            this.category = category;
            // 文件大小只在构造时读取一次；content:// URI 不读取大小，记为 0
            if (path != null && path.startsWith("content://")) {
                Uri uri = Uri.parse(path);
                String seg = uri.getLastPathSegment();
                this.name = seg != null ? seg : path;
                // 从 name 中提取最后一段作为文件名
                int slash = name.lastIndexOf('/');
                if (slash >= 0) name = name.substring(slash + 1);
                this.size = 0;
            } else {
                File file = new File(path);
                this.name = file.getName();
                this.size = file.exists() ? file.length() : 0;
            }
        }
    }
    
    private List<String> imagePaths = new ArrayList<>();
    private List<String> videoPaths = new ArrayList<>();
    private List<String> audioPaths = new ArrayList<>();
    private List<String> docPaths = new ArrayList<>();
    private List<String> apkPaths = new ArrayList<>();
    private List<String> contactPaths = new ArrayList<>();
    /**
     * Milliseconds since the epoch, taken when the record is created.
     */
    private long timestamp;
    private long totalSizeBytes; // 总文件大小（字节）

    public TransferRecord() {
        this.timestamp = System.currentTimeMillis();
        this.totalSizeBytes = 0;
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }

    public List<String> getVideoPaths() {
        return videoPaths;
    }

    public List<String> getAudioPaths() {
        return audioPaths;
    }

    public List<String> getDocPaths() {
        return docPaths;
    }

    public List<String> getApkPaths() {
        return apkPaths;
    }

    public List<String> getContactPaths() {
        return contactPaths;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTotalSizeBytes() {
        return totalSizeBytes;
    }

    public void setTotalSizeBytes(long totalSizeBytes) {
        this.totalSizeBytes = totalSizeBytes;
    }

    /**
     * Nothing here derives the total from the path lists, so callers add each file's size
     * themselves.
     */
    public void addToTotalSizeBytes(long sizeBytes) {
        this.totalSizeBytes += sizeBytes;
    }

    public int getTotalCount() {
        int total = 0;
        total += imagePaths.size();
        total += videoPaths.size();
        total += audioPaths.size();
        total += docPaths.size();
        total += apkPaths.size();
        total += contactPaths.size();
        return total;
    }

    /**
     * Counts the categories that have at least one path, from 0 to 6: three images and one APK
     * give 2 here, while getTotalCount gives 4.
     */
    public int getCategoryCount() {
        int count = 0;
        if (!imagePaths.isEmpty()) count++;
        if (!videoPaths.isEmpty()) count++;
        if (!audioPaths.isEmpty()) count++;
        if (!docPaths.isEmpty()) count++;
        if (!apkPaths.isEmpty()) count++;
        if (!contactPaths.isEmpty()) count++;
        return count;
    }

    /** 获取所有文件条目列表 */
    public List<FileEntry> getAllEntries() {
        // Builds new entries on every call, so file sizes are read again each time; entries come
        // out image, video, audio, document, apk, contact.
        List<FileEntry> list = new ArrayList<>();
        for (String p : imagePaths) list.add(new FileEntry(p, "image"));
        for (String p : videoPaths) list.add(new FileEntry(p, "video"));
        for (String p : audioPaths) list.add(new FileEntry(p, "audio"));
        for (String p : docPaths) list.add(new FileEntry(p, "document"));
        for (String p : apkPaths) list.add(new FileEntry(p, "apk"));
        for (String p : contactPaths) list.add(new FileEntry(p, "contact"));
        return list;
    }
}
