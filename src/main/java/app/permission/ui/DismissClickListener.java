/*
 * Forwards a click to the dialog's dismissListener, read at click time; it does no fast-click
 * check of its own and leaves that to the listener.
 */
package app.permission.ui;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final UpdateProgressDialog dialog;

    public DismissClickListener(UpdateProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if(dialog.dismissListener!=null)
            dialog.dismissListener.onClick(view);
    }
}
