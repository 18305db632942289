/*
 * Forwards messages to android.util.Log, every call gated by the single static enabled switch. The
 * first three methods log under the fixed LogUtils tag; the other three take a caller tag.
 */
package lib.support.core.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";

    /**
     * Public and mutable: setting it false silences every method here.
     */
    public static boolean enabled = true;

    public static void log(String msg) {
        if (enabled) Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (enabled) Log.d(TAG, msg);
    }

    public static void error(String msg) {
        if (enabled) Log.e(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (enabled) Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (enabled) Log.i(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable e) {
        if (enabled) Log.e(tag, msg, e);
    }
}
