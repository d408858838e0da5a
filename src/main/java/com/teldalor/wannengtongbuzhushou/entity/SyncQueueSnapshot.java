/*
 * Bundles four lists of URI strings with lists of ApkInfo and ContactInfo as one Serializable
 * value; every list starts empty rather than null.
 */
package com.teldalor.wannengtongbuzhushou.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncQueueSnapshot implements Serializable {
    public List<String> imageUris = new ArrayList<>();
    public List<String> videoUris = new ArrayList<>();
    public List<String> audioUris = new ArrayList<>();
    public List<String> documentUris = new ArrayList<>();
    public List<ApkInfo> apkInfos = new ArrayList<>();
    public List<ContactInfo> contactInfos = new ArrayList<>();
}
