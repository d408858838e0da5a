/*
 * Runnable that holds a BaseActivity and an index. Index 0 takes the after-grant path and any
 * other value takes the after-deny path, and both paths open the same storage settings page.
 */
package com.teldalor.wannengtongbuzhushou.base;

public final class StoragePermissionRunnable implements Runnable {
    public final int index;
    public final BaseActivity activity;

    public StoragePermissionRunnable(BaseActivity baseActivity, int index) {
        this.index = index;
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                BaseActivity.openStorageSettingsAfterGrant(activity);
                return;
            default:
                BaseActivity.openStorageSettingsAfterDeny(activity);
                return;
        }
    }
}
