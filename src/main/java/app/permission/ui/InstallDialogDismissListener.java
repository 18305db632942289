/*
 * Click handler that only dismisses the holder's dialog without calling its listener; the dialog
 * must be set first.
 */
package app.permission.ui;

import android.view.View;

public class InstallDialogDismissListener implements View.OnClickListener {

    public final DialogHolder holder;

    public InstallDialogDismissListener(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dialog.dismiss();
    }
}
