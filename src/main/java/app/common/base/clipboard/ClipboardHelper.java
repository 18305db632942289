/*
 * copy puts the text on the clipboard as a plain-text clip with no label. It returns false without
 * copying when the clipboard service can't be obtained, and true otherwise.
 */
package app.common.base.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

// Copies plain text to the system clipboard.
public class ClipboardHelper {

    public static boolean copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        return true;
    }
}
