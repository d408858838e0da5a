package com.teldalor.wannengtongbuzhushou.activity;

import android.net.Uri;

/**
 * One MediaStore row. The browser reads displayName and duration, the selector reads name; both
 * keep the row's content Uri, which is what goes into the queue.
 */
public class FileItem {
    public long id;
    public String name;
    public String displayName;
    public long size;
    public String path;
    public Uri uri;
    public long duration;
}
