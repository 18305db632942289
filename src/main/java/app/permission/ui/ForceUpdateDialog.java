/*
 * Builds the dialog that UpdateManager assigns to RequestTask.dialog, using the inherited result,
 * task and autoShow state. createDialog makes an UpdateProgressDialog in mode 2, fills in the
 * description, and sets two handlers. The dismiss handler first checks on Android O and later that
 * the app may install packages; if not, it shows a prompt that leads to the system settings
 * screen. The negative handler cancels any running request. A forced update cannot be cancelled by
 * back or outside touch, and its dismiss goes through forceDismiss.
 */
package app.permission.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belldigi.android.R;

import java.lang.reflect.Field;

import common.util.BindingAdapters;
import app.library.update.core.task.RequestHandle;
import app.library.update.core.callback.DialogBase;

public class ForceUpdateDialog extends DialogBase {
    public UpdateProgressDialog progressDialog;

    @Override
    public Dialog createDialog(Activity activity) {
        progressDialog = new UpdateProgressDialog(activity);
        // forced must be set before setMode(2), because setMode reads it to decide whether back
        // and outside touches cancel the dialog.
        progressDialog.forced = result.forced;
        progressDialog.setMode(2);
        // The description holds line breaks as a literal backslash-n pair, so "a\nb" in the text
        // is turned into two real lines for the TextView.
        String desc = result.updateDesc.replace("\\n", "\n");
        progressDialog.descriptionView.setText(desc);
        progressDialog.onPrepare();
        // When autoShow is false, the inherited refreshState runs at once here and again after
        // each press of the dismiss handler.
        if(!autoShow)
            refreshState();
        // Reached through DismissClickListener on the title view in mode 2. It can be assigned
        // after setMode because that listener reads the field only on click.
        progressDialog.dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(BindingAdapters.isFastClick())return;
                // canRequestPackageInstalls exists only from Android O. When the check fails, a
                // settings prompt has already been shown, so the update dialog stays open and
                // state is refreshed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if(!checkInstallPermission(activity)){
                        refreshState();
                        return;
                    }
                }
                // A forced update keeps its dialog on screen through forceDismiss; an optional one
                // is closed normally.
                if(result.forced)
                    forceDismiss(progressDialog);
                else
                    BindingAdapters.dismissDialog(progressDialog);
                refreshState();
            }
        };
        // Reached through NegativeClickListener on the confirm button in mode 2. It cancels the
        // task's in-flight request if a handle exists, then closes the dialog.
        progressDialog.negativeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(BindingAdapters.isFastClick())return;
                RequestHandle handle = task.handle;
                if(handle!=null)
                    handle.cancel();
                BindingAdapters.dismissDialog(progressDialog);
            }
        };
        // Applies again the same cancel rules that setMode(2) set from forced.
        progressDialog.setCancelable(!result.forced);
        progressDialog.setCanceledOnTouchOutside(!result.forced);
        return progressDialog;
    }

    /**
     * Returns true below Android O or when installs from this app are already allowed. Otherwise
     * it returns false and, unless the click is a fast repeat, shows a layout-based AlertDialog
     * whose two views call the holder's dismiss and confirm listeners; confirm opens the settings
     * screen.
     */
    public final boolean checkInstallPermission(Activity activity){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = activity.getPackageManager().canRequestPackageInstalls();
            if (!b){ //没有未知来源应用安装权限
                DialogHolder holder = new DialogHolder(new DialogHolder.Listener() {
                    @Override
                    public void onConfirm() {
                        openInstallSettings(activity);
                    }
                });
                if(!BindingAdapters.isFastClick()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.o3);
                    builder.setView(R.layout.d_);
                    builder.setCancelable(true);
                    holder.dialog = builder.create();
                    holder.dialog.setCanceledOnTouchOutside(true);
                    holder.dialog.show();
                    // The AlertDialog's content views exist only after show, so the two clickable
                    // views are looked up afterwards.
                    holder.dialog.findViewById(R.id.x0).setOnClickListener(new InstallDialogDismissListener(holder));
                    holder.dialog.findViewById(R.id.a1b).setOnClickListener(new InstallDialogConfirmListener(holder));
                }
                return false;
            }
        }
        return true;
    }

    public final void openInstallSettings(Activity activity) {
        // The package: URI limits the unknown-sources settings screen to this app's own entry.
        Uri packageURI = Uri.parse("package:"+activity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,packageURI);
        activity.startActivity(intent);
    }

    // Clears Dialog.mShowing via reflection so later dismiss calls leave the dialog on screen
    public final void forceDismiss(DialogInterface dialog){
        try {
            // getSuperclass reaches Dialog because the dialog passed in is an
            // UpdateProgressDialog. Any exception, such as a missing field, is swallowed and the
            // dialog is left unchanged.
            Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dialog, false);
        } catch (Exception ignored) { }
    }
}
