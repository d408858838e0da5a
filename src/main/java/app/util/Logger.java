package app.util;

import android.content.Context;

/**
 * The same logger and context holder as utils.Logger, under the name the native-ad classes use.
 */
public class Logger extends utils.Logger {
    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
