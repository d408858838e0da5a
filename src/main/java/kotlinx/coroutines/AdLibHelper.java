package kotlinx.coroutines;

import android.content.Intent;

/**
 * The ad library's hidden-string helper and a few flags. Hidden strings stay hidden:
 * hiddenString decodes nothing.
 */
public final class AdLibHelper {
    /** Whether the consent dialog carries a native ad; off. */
    public static boolean policyDialogAd;

    /**
     * The hidden-string decoder. No decoder is written here: the text comes back as it was given.
     */
    public static String hiddenString(String hidden) {
        return hidden;
    }

    /**
     * The result of a failed sign-in, for the sign-in screen's setResult.
     */
    public static Intent signInFailure(int code, Object data) {
        Intent intent = new Intent();
        intent.putExtra("code", code);
        intent.putExtra("data", String.valueOf(data));
        return intent;
    }
}
