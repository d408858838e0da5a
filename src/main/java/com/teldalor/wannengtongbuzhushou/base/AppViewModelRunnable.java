package com.teldalor.wannengtongbuzhushou.base;

/**
 * One class serving as two callbacks. Index 0 runs restoreSyncQueue; any other value, negatives
 * included, runs writeSyncQueue.
 */
public final class AppViewModelRunnable implements Runnable {
    public final int index;
    public final AppViewModel viewModel;

    public AppViewModelRunnable(AppViewModel appViewModel, int index) {
        this.index = index;
        this.viewModel = appViewModel;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                AppViewModel.restoreSyncQueue(viewModel);
                return;
            default:
                AppViewModel.writeSyncQueue(viewModel);
                return;
        }
    }
}
