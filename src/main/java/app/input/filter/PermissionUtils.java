/*
 * Helpers for runtime permission checks, mainly confirming write access to external storage and
 * asking for it when it is missing.
 */
package app.input.filter;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

public class PermissionUtils {

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
    /**
     * WRITE_EXTERNAL_STORAGE权限请求码
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQ_CODE = 68;
    public static final String[] WRITE_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 检测文件写入权限，如果有返回true，如果没有请求权限并返回false
     */
    @TargetApi(23)
    public static boolean checkWritePermission(Activity context) {
        // Below API 23, permissions are granted at install time, so write access is reported as
        // present without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(WRITE_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // The request is asynchronous: the answer arrives later in the activity's
                // onRequestPermissionsResult with request code 68. So false here only means not
                // granted yet.
                ActivityCompat.requestPermissions(context, WRITE_PERMISSIONS, WRITE_EXTERNAL_STORAGE_REQ_CODE);
                return false;
            }
        } else {
            return true;
        }
    }
}
