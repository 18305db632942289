/*
 * Forwards a click to the owning dialog's cancelListener, read at click time, and drops the click
 * when BindingAdapters.isFastClick reports a rapid repeat or no listener is set.
 */
package app.permission.ui;

import android.view.View;

import common.util.BindingAdapters;

public class CancelClickListener implements View.OnClickListener {
    public final UpdateProgressDialog dialog;

    public CancelClickListener(UpdateProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if(BindingAdapters.isFastClick())return;
        if(dialog.cancelListener!=null)
            dialog.cancelListener.onClick(view);
    }
}
