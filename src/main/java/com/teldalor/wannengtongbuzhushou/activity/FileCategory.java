package com.teldalor.wannengtongbuzhushou.activity;

import java.util.List;

/** One of the selector's six categories, with its loaded files and selection cache. */
public class FileCategory {
    public String key;
    public String label;
    public int iconRes;
    public String colorHex;
    public boolean permitted;
    public boolean expanded;
    public List<FileItem> files;
    public int totalCount;
    /** -1 until the selection cache is first computed. */
    public int selectedCount;
    public boolean allSelected;
}
