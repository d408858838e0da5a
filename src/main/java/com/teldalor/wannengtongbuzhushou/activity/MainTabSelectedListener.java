package com.teldalor.wannengtongbuzhushou.activity;

import com.google.android.material.tabs.TabLayout;

/**
 * Paints the selected tab in the active colour and the one left in the inactive colour.
 */
final class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final MainActivity activity;

    MainTabSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.updateTabState(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        activity.updateTabState(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
