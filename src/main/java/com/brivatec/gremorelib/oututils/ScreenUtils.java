/*
 * Reads two device facts through the Application from Utils: the full screen width and the
 * screen-off timeout.
 */
package com.brivatec.gremorelib.oututils;

import android.content.Context;
import android.graphics.Point;
import android.provider.Settings;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /**
     * Width of the whole screen in pixels.
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // Without a WindowManager the display metrics stand in; getRealSize below counts the
            // whole display, system bars included.
            return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
        }
        Point point = new Point();
        // getRealSize fills the point in the current rotation, so the width swaps with the height
        // in landscape.
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    /**
     * Screen-off timeout in ms, or -1 when the setting is not there.
     */
    public static int getSleepDuration() {
        try {
            return Settings.System.getInt(Utils.getApp().getContentResolver(),
                    Settings.System.SCREEN_OFF_TIMEOUT);
        } catch (Settings.SettingNotFoundException e) {
            return -1;
        }
    }
}
