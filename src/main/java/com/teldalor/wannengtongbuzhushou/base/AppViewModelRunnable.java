package com.teldalor.wannengtongbuzhushou.base;

/**
 * One class serving as two callbacks. Index 0 runs runPrimaryTask; any other value, negatives
 * included, runs runSecondaryTask.
 */
public final class AppViewModelRunnable implements Runnable {
    public final int index;
    public final AppViewModel viewModel;

    public AppViewModelRunnable(AppViewModel appViewModel, int i) {
        this.index = i;
        this.viewModel = appViewModel;
    }

    @Override
    public final void run() {
        int i = this.index;
        AppViewModel appViewModel = this.viewModel;
        switch (i) {
            case 0:
                AppViewModel.runPrimaryTask(appViewModel);
                return;
            default:
                AppViewModel.runSecondaryTask(appViewModel);
                return;
        }
    }
}
