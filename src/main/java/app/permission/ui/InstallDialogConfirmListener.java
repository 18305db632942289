/*
 * Click handler that first runs the holder's confirm callback and then dismisses the holder's
 * dialog; both must be set before a click.
 */
package app.permission.ui;

import android.view.View;

public class InstallDialogConfirmListener implements View.OnClickListener {

    public final DialogHolder holder;

    public InstallDialogConfirmListener(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.listener.onConfirm();
        holder.dialog.dismiss();
    }
}
