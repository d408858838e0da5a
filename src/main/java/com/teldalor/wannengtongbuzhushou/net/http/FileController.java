/*
 * Keeps a process-wide table from download ids to file paths, which the HTTP handler in
 * ServerManager reads through getFilePath. Adding an id that is already present replaces its path.
 */
package com.teldalor.wannengtongbuzhushou.net.http;

import androidx.media3.container.Helpers;

import java.util.HashMap;
import java.util.Map;

public class FileController {
    private static final Map<String, String> fileMap = new HashMap<>();

    /**
     * Returns true only when the id is mapped and Helpers.fileExists accepts the stored path. An
     * unknown id returns false without calling the helper.
     */
    public static boolean fileExists(String id) {
        String path = fileMap.get(id);
        return path != null && Helpers.fileExists(path);
    }

    public static void addFile(String id, String path) {
        fileMap.put(id, path);
    }

    public static void clearFiles() {
        fileMap.clear();
    }

    public static String getFilePath(String id) {
        return fileMap.get(id);
    }
}
