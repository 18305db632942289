/*
 * Attached to the confirm button in mode 1, it forwards the click to the dialog's
 * negativeListener, read at click time, and ignores rapid repeats reported by isFastClick and a
 * null listener.
 */
package app.permission.ui;

import android.view.View;

import common.util.BindingAdapters;

public class ConfirmClickListener implements View.OnClickListener {
    public final UpdateProgressDialog dialog;

    public ConfirmClickListener(UpdateProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if(BindingAdapters.isFastClick())return;
        if(dialog.negativeListener!=null)
            dialog.negativeListener.onClick(view);
    }
}
