/*
 * Writes a debug-level message; the argument order is message, then tag.
 */
package logging.android.debug;

import android.util.Log;

// Debug logging.
public class Logger {
    public static void log(String message, String tag) {
        Log.d(tag, message);
    }
}
