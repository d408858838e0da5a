package com.teldalor.wannengtongbuzhushou.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Edge-to-edge helpers: content draws under transparent system bars, and the header views take
 * the status-bar height as extra top padding.
 */
public final class SystemBarUtil {
    private SystemBarUtil() {
    }

    public static void enableEdgeToEdge(Activity activity, boolean lightStatusBar) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        setLightStatusBar(activity, lightStatusBar);
    }

    /** isLight true gives dark icons, for light backgrounds. */
    public static void setLightStatusBar(Activity activity, boolean isLight) {
        Window window = activity.getWindow();
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(isLight);
    }

    /** Pads the view with this id by the status-bar height, over the padding its layout gives. */
    public static void setupSystemBarInsets(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view != null) {
            applyStatusBarPadding(view, view);
        }
    }

    /** Insets come to root; header gets their top as extra padding. */
    public static void applyStatusBarPadding(View root, View header) {
        final int paddingTop = header.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            header.setPadding(header.getPaddingLeft(), paddingTop + bars.top,
                    header.getPaddingRight(), header.getPaddingBottom());
            return insets;
        });
        ViewCompat.requestApplyInsets(root);
    }
}
