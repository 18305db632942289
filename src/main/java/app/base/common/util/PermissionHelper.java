/*
 * checkPermission returns true at once when the permission is already granted. Otherwise it starts
 * the system request under request code 0 and returns false, so the outcome arrives later in the
 * activity's permission result callback. requestPermissions asks for several permissions under a
 * code the caller chooses.
 */
package app.base.common.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

// True when the permission is granted; otherwise asks for it.
public class PermissionHelper {

    public static boolean checkPermission(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 0);
        return false;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
