/*
 * Dialog click listener that keeps a permission list and the activity that owns it. On any click
 * it hands that list to the activity's onPermissionDialogClick.
 */
package app.permission.dialog;

import android.content.DialogInterface;

import com.solnorio.android.permission.ShadowPermissionActivity;

import java.util.List;

/**
 * 权限点击监听
 */
public class PermissionClickListener implements DialogInterface.OnClickListener {

    public final ShadowPermissionActivity activity;
    public final List permissions;

    public PermissionClickListener(ShadowPermissionActivity activity, List permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored, so every button wired to this listener makes the same
        // call with the same list.
        activity.onPermissionDialogClick(permissions);
    }
}
