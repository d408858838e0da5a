/*
 * Base activity that builds each screen from a view binding its subclass supplies, switches the
 * window to edge-to-edge, and shows a page-entry interstitial ad except on the excluded screens.
 * It also handles storage access. On API 30 (R) and above it checks all-files access and sends the
 * user to the system settings page. Below that it requests the runtime read/write permissions.
 * Both paths use request code 101 and report back through onManageStorageResult, which subclasses
 * override; its default does nothing.
 */
package com.teldalor.wannengtongbuzhushou.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.teldalor.wannengtongbuzhushou.activity.MainActivity;
import com.teldalor.wannengtongbuzhushou.activity.WebViewActivity;
import com.teldalor.wannengtongbuzhushou.util.PermissionManager;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    /**
     * One request code shared by the settings launch and the runtime permission request, so both
     * result callbacks can filter on it and let results of other requests pass through untouched.
     */
    private static final int REQUEST_MANAGE_STORAGE = 101;

    /**
     * Assigned in onCreate from inflateBinding and null before that, so subclasses can read it
     * only after super.onCreate has returned.
     */
    public VB binding;

    /**
     * Called once per onCreate; the returned binding's root becomes the content view.
     */
    public abstract VB inflateBinding();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableEdgeToEdge();

        binding = inflateBinding();
        setContentView(binding.getRoot());

        // Runs on every onCreate, including recreation after a configuration change, because
        // savedInstanceState is not consulted.
        showPageInterstitialAd();
    }

    private void showPageInterstitialAd() {
        // instanceof also matches subclasses of these two activities, so they skip the page ad as
        // well.
        if (this instanceof MainActivity || this instanceof WebViewActivity) {
            return;
        }
        OutIntAdProcessor.showSingleIntAd(this,getClass().getSimpleName());
    }

    /**
     * Enable edge-to-edge display for full screen experience
     */
    private void enableEdgeToEdge() {
        SystemBarUtil.enableEdgeToEdge(this, true);
    }

    /**
     * Set light or dark status bar
     */
    public void setLightStatusBar(boolean isLight) {
        SystemBarUtil.setLightStatusBar(this, isLight);
    }

    /**
     * On API 30 and above only all-files access counts; below it only the WRITE_EXTERNAL_STORAGE
     * runtime grant is checked.
     */
    public boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        int writePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return writePermission == PackageManager.PERMISSION_GRANTED;
    }

    @Deprecated
    public void onStoragePermissionGranted() {
        onManageStorageResult(true);
    }

    /**
     * Called with true on a runtime grant, or with the current all-files state after returning
     * from settings on API 30 and above; a denied runtime request never reaches it.
     */
    public void onManageStorageResult(boolean granted) {
    }

    /**
     * When access is already held on API 30 and above the hook fires at once with true; otherwise
     * the result arrives later through onActivityResult or onRequestPermissionsResult.
     */
    public void requestManageStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                PermissionManager.openManageStorageSettings(this, REQUEST_MANAGE_STORAGE);
            } else {
                onManageStorageResult(true);
            }
        } else {
            requestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, REQUEST_MANAGE_STORAGE);
        }
    }

    /**
     * A null action is accepted. On API 30 and above the action runs only when all-files access is
     * already held; otherwise the user is routed toward the settings page. Below API 30 the action
     * is handed to PermissionManager as its callback.
     */
    public void requestStorageWritePermission(@Nullable Runnable action) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                if (action != null) action.run();
                return;
            }
            if (!PermissionManager.hasStoragePermission(this)) {
                // Index 0 and 1 select the grant and deny callbacks, and both lead to the same
                // settings launch.
                PermissionManager.requestStoragePermission(this, new StoragePermissionRunnable(this,0), new StoragePermissionRunnable(this,1));
            } else {
                PermissionManager.openManageStorageSettings(this, REQUEST_MANAGE_STORAGE);
            }
        } else {
            if (PermissionManager.hasStoragePermission(this)) {
                if (action != null) action.run();
                return;
            }
            PermissionManager.requestStoragePermission(this, action, null);
        }
    }

    /**
     * Static entry points let StoragePermissionRunnable reach these private methods.
     */
    public static void openStorageSettingsAfterGrant(BaseActivity activity) {
        activity.openStorageSettingsForGrant();
    }

    private void openStorageSettingsForGrant() {
        PermissionManager.openManageStorageSettings(this, REQUEST_MANAGE_STORAGE);
    }


    public static void openStorageSettingsAfterDeny(BaseActivity activity) {
        activity.openStorageSettingsForDeny();
    }

    private void openStorageSettingsForDeny() {
        PermissionManager.openManageStorageSettings(this, REQUEST_MANAGE_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_MANAGE_STORAGE) return;
        // Only the first entry is read. For the pre-30 request, READ_EXTERNAL_STORAGE sits at
        // index 0, so a grant of read alone reports true.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onManageStorageResult(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored and the live all-files state is reported instead, so pressing
        // back after turning access on still reports true.
        if (requestCode != REQUEST_MANAGE_STORAGE || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return;
        onManageStorageResult(Environment.isExternalStorageManager());
    }
}
