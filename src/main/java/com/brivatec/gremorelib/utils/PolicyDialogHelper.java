/*
 * Opens the privacy policy dialog or its retention variant over an activity, passing the callback
 * on.
 */
package com.brivatec.gremorelib.utils;

import android.app.Activity;

import com.brivatec.gremorelib.IPolicyDialogCallback;

import app.policy.PolicyDialog;
import app.policy.RetentionDialog;

public class PolicyDialogHelper {
    public static void showPrivacyDialog(Activity activity, IPolicyDialogCallback callback) {
        // A null or finishing activity shows nothing, and the callback is not called.
        if (activity == null || activity.isFinishing()) return;
        new PolicyDialog(activity, callback, activity).show();
    }

    public static void showRetentionPrivacyDialog(Activity activity, IPolicyDialogCallback callback) {
        if (activity == null || activity.isFinishing()) return;
        new RetentionDialog(activity, callback, activity).show();
    }
}
