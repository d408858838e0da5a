package dialog;

/**
 * What a confirm dialog runs when its confirm button is pressed.
 */
public interface DialogClickCallback {
    void onConfirm();
}
