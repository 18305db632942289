/*
 * Pairs a confirm listener with its AlertDialog. dialog is set after construction and stays null
 * until then.
 */
package app.permission.ui;

import androidx.appcompat.app.AlertDialog;

public class DialogHolder {

    public interface Listener {
        void onConfirm();
    }

    public DialogHolder(Listener listener) {
        this.listener = listener;
    }

    public Listener listener;
    public AlertDialog dialog;
}
