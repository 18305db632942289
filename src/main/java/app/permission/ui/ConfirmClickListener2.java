/*
 * Confirm button handler that ignores rapid repeat taps. It asks the owning UpdateDialog to
 * request write permission, then closes the holder's dialog. holder.listener must be an
 * UpdateDialog.HolderListener, or the cast throws.
 */
package app.permission.ui;

import android.view.View;

import common.util.BindingAdapters;

public class ConfirmClickListener2 implements View.OnClickListener {

    public final DialogHolder holder;

    public ConfirmClickListener2(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (BindingAdapters.isFastClick()) {
            return;
        }

        UpdateDialog.HolderListener listener = (UpdateDialog.HolderListener) holder.listener;
        listener.owner.requestWritePermission(listener.activity);

        holder.dialog.dismiss();
    }

}
