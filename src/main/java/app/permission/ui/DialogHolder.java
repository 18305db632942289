package app.permission.ui;

import support.widget.dialog.CompatDialog;

public class DialogHolder {

    public interface Listener {

    }

    public DialogHolder(Listener listener) {
        this.listener = listener;
    }

    public Listener listener;
    public CompatDialog dialog;
}
