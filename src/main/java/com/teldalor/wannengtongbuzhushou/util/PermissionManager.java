/*
 * Checks and requests runtime permissions for storage, all-files access and the camera, and
 * reports the outcome through onGranted or onDenied callbacks. Which storage permissions count
 * depends on the SDK level, and granted checks them all except WRITE_EXTERNAL_STORAGE from Q on.
 * Requests that are already granted call onGranted at once, without a prompt. Otherwise request
 * registers a one-off launcher under a unique key and checks permissions again when the answer
 * arrives, ignoring the result map. All-files access from R on goes through a settings screen,
 * whose result must be handled by the calling activity.
 */
package com.teldalor.wannengtongbuzhushou.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runtime permissions. Media (images, video, audio) needs the storage permission; documents, apks
 * and archives need all-files access from R on.
 */
public final class PermissionManager {
    /**
     * Makes each registry key unique, so overlapping requests on one activity never reuse a key.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private PermissionManager() {
    }

    /**
     * From TIRAMISU on, the three media read permissions replace the old storage pair.
     */
    private static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Returns true only when every listed permission is held, skipping WRITE on Q and later. An
     * empty list returns true. On R, for example, the pair READ plus WRITE reduces to READ alone.
     */
    private static boolean granted(Context context, String... permissions) {
        for (String p : permissions) {
            // WRITE is not granted from Q on; reading is what counts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(p)) continue;
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static boolean hasStoragePermission(Context context) {
        return granted(context, storagePermissions());
    }

    /**
     * From R on, only all-files access counts; below R, a held READ is enough.
     */
    public static boolean hasNonMediaFilePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean hasCameraPermission(Context context) {
        return granted(context, Manifest.permission.CAMERA);
    }

    /**
     * Asks for the SDK's storage set; onGranted runs only if all of it, apart from the skipped
     * WRITE, is held afterwards.
     */
    public static void requestStoragePermission(ComponentActivity activity, Runnable onGranted, Runnable onDenied) {
        request(activity, storagePermissions(), onGranted, onDenied);
    }

    public static void requestCameraPermission(ComponentActivity activity, Runnable onGranted, Runnable onDenied) {
        request(activity, new String[]{Manifest.permission.CAMERA}, onGranted, onDenied);
    }

    /**
     * From R on this opens the all-files settings screen; the activity's onActivityResult gets
     * requestCode on return and checks again. Below R it is a runtime request.
     */
    public static void requestNonMediaFilePermission(ComponentActivity activity, int requestCode, Runnable onGranted, Runnable onDenied) {
        // Already held: onGranted runs at once. On the R and later branch, neither callback runs
        // here; the caller's result handling decides.
        if (hasNonMediaFilePermission(activity)) {
            run(onGranted);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            openManageStorageSettings(activity, requestCode);
        } else {
            request(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, onGranted, onDenied);
        }
    }

    /**
     * Tries the per-app all-files screen first. If no activity handles that intent, it opens the
     * general all-files list with the same requestCode.
     */
    public static void openManageStorageSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), requestCode);
        }
    }

    /**
     * Shared by the public requests: an early onGranted when all permissions are held, or a single
     * system prompt for the missing ones.
     */
    private static void request(ComponentActivity activity, String[] permissions, Runnable onGranted, Runnable onDenied) {
        if (granted(activity, permissions)) {
            run(onGranted);
            return;
        }
        // Registered outside the lifecycle, so it works after onStart too; dropped after one answer.
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        // The AtomicReference lets the callback reach the launcher that register returns only
        // after the callback is created. The counter keeps the key fresh each call.
        launcher.set(activity.getActivityResultRegistry().register("permission_" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    if (launcher.get() != null) launcher.get().unregister();
                    // The outcome comes from a fresh check, not from the map, so the WRITE skip
                    // applies here too. Partial grants count as denied.
                    run(granted(activity, permissions) ? onGranted : onDenied);
                }));
        // Launched right after registering; the callback unregisters the launcher on the first
        // answer.
        launcher.get().launch(permissions);
    }

    /**
     * Null callbacks are allowed and simply skipped.
     */
    private static void run(Runnable action) {
        if (action != null) action.run();
    }
}
