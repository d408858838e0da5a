package com.brivatec.gremorelib;

/**
 * The four taps a policy dialog reports: the user-policy link, the privacy-policy link, confirm
 * and cancel.
 */
public interface IPolicyDialogCallback {
    void onClickUserPolicy();

    void onClickPrivacyPolicy();

    void onSure();

    void onCancel();
}
