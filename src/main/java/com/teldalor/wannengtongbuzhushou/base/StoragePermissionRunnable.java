package com.teldalor.wannengtongbuzhushou.base;

/**
 * One class serving as two callbacks. Index 0 opens settings through the grant path; any other
 * value goes through the deny path.
 */
public final class StoragePermissionRunnable implements Runnable {
    public final int index;
    public final BaseActivity activity;

    public StoragePermissionRunnable(BaseActivity baseActivity, int i) {
        this.index = i;
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        int i = this.index;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                BaseActivity.openStorageSettingsAfterGrant(baseActivity);
                return;
            default:
                BaseActivity.openStorageSettingsAfterDeny(baseActivity);
                return;
        }
    }
}
