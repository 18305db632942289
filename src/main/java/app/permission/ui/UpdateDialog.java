/*
 * Keeps the dialog returned by the parent's createDialog in a public field. It also supplies a
 * holder listener whose confirm asks the owning UpdateDialog to request write permission for a
 * given activity.
 */
package app.permission.ui;

import android.app.Activity;
import android.app.Dialog;

// The check dialog kept with its holder, so the storage-permission prompt can close it.
public class UpdateDialog extends PermissionDialog {

    public Dialog dialog;

    public static class HolderListener implements DialogHolder.Listener {

        public final UpdateDialog owner;
        public final Activity activity;

        public HolderListener(UpdateDialog owner, Activity activity) {
            this.owner = owner;
            this.activity = activity;
        }

        @Override
        public void onConfirm() {
            owner.requestWritePermission(activity);
        }
    }

    @Override
    public Dialog createDialog(Activity activity) {
        // The dialog field stays null until createDialog has run; each call replaces it with the
        // newest dialog.
        dialog = super.createDialog(activity);
        return dialog;
    }
}
