/*
 * Forwards each ViewPager2 page selection to MainActivity, passing the new page's position. This
 * lets the status-bar icon colour follow the page being shown.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Matches the status-bar icons to the page shown.
 */
final class MainPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final MainActivity activity;

    MainPageChangeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateStatusBarIconColor(position);
    }
}
