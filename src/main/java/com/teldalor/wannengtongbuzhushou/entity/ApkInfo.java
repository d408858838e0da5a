package com.teldalor.wannengtongbuzhushou.entity;

import java.io.Serializable;

/**
 * An installed app in the transfer queue: its label, the size and path of its apk.
 */
public class ApkInfo implements Serializable {
    private final String name;
    private final String path;
    private final long size;

    public ApkInfo(String name, String path, long size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }
}
