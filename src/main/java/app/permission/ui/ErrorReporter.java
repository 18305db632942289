/*
 * Logs a failed update's throwable at error level under a fixed tag.
 */
package app.permission.ui;

import android.util.Log;

public class ErrorReporter {

    public void report(Throwable error) {
        Log.e("UpdateManager", "update failed", error);
    }
}
