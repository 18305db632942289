/*
 * Builds the update-progress dialog for a BaseDialog and makes it require external storage write
 * access before accepting. The negative button declines and closes the dialog. The other button
 * accepts and closes only when write access is already granted. Otherwise it starts a permission
 * request and leaves the dialog open. config, onAccepted and onDeclined come from BaseDialog.
 */
package app.permission.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.solnorio.android.permission.ShadowPermissionActivity;

import app.permission.dialog.marker.Marker;
import app.upgrade.core.client.dialog.BaseDialog;
import androidx.core.content.ContextCompat;
import common.util.BindingAdapters;

public class PermissionDialog extends BaseDialog {

    @Override
    public Dialog createDialog(final Activity activity) {
        UpdateProgressDialog dialog = new UpdateProgressDialog(activity);
        dialog.forced = config.forced;
        dialog.setMode(1);
        String desc = config.message;
        // Turns literal backslash-n pairs in the configured message into real line breaks.
        String temp = desc.replace("\\n", "\n");
        dialog.descriptionView.setText(temp);

        // Both click lambdas capture this reference so they close the same dialog.
        UpdateProgressDialog finalDialog = dialog;
        dialog.negativeListener = (v) -> {
            // isFastClick drops a tap that follows another too quickly, so a double tap declines
            // only once.
            if (BindingAdapters.isFastClick()) {
                return;
            }
            onDeclined();
            BindingAdapters.dismissDialog(finalDialog);
        };

        dialog.cancelListener = (v) -> {
            if (BindingAdapters.isFastClick()) {
                return;
            }
            // Permission is checked again on each press, because a grant arrives asynchronously
            // after the request screen returns. The user must press again after granting for
            // onAccepted to run.
            if (hasWritePermission(activity)) {
                onAccepted();
                BindingAdapters.dismissDialog(finalDialog);
            } else {
                requestWritePermission(activity);
            }
        };

        return dialog;
    }

    public final boolean hasWritePermission(Activity activity) {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public final void requestWritePermission(final Activity activity) {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Marker marker = new Marker() {
            @Override
            public void onMark() {

            }
        };
        // The array is built just above with one entry, so the exception branch is not reached
        // from this method.
        boolean empty = permissions.length == 0;
        boolean marshmallow = BindingAdapters.isMarshmallow();
        if (empty) {
            throw new NullPointerException("You must setPermissions() on CheckPermission");
        } else if (!marshmallow) {
            Log.d("CheckPermission", "pre Marshmallow");
        } else {
            Log.d("CheckPermission", "Marshmallow");
            // permissionListener is a static field, so it holds the listener of the most recent
            // request. The Marker given here does nothing when called.
            ShadowPermissionActivity.permissionListener = marker;
            Intent intent = new Intent(activity, ShadowPermissionActivity.class);
            // The permission list goes with null rationale and deny texts and the settings button
            // turned off.
            intent.putExtra("permissions", permissions);
            intent.putExtra("rationale_message", (String) null);
            intent.putExtra("rationale_confirm_text", (String) null);
            intent.putExtra("setting_button", false);
            intent.putExtra("deny_message", (String) null);
            intent.putExtra("denied_dialog_close_text", (String) null);
            activity.startActivity(intent);
        }
    }

}
