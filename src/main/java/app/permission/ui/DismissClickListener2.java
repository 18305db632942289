/*
 * Dismiss button handler that ignores rapid repeat taps and closes two dialogs. It first closes
 * the owning UpdateDialog's dialog through BindingAdapters.dismissDialog, then the holder's own
 * dialog. holder.listener must be an UpdateDialog.HolderListener, or the cast throws.
 */
package app.permission.ui;

import android.view.View;

import common.util.BindingAdapters;

public class DismissClickListener2 implements View.OnClickListener {

    public final DialogHolder holder;

    public DismissClickListener2(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (BindingAdapters.isFastClick()) {
            return;
        }

        UpdateDialog.HolderListener listener = (UpdateDialog.HolderListener) holder.listener;
        UpdateDialog dialog = listener.owner;

        BindingAdapters.dismissDialog(dialog.dialog);

        holder.dialog.dismiss();
    }

}
