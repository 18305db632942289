/*
 * Both helpers build an Intent and start it at once; openUrl parses the text with Uri.parse and
 * uses ACTION_VIEW, and startActivity targets a given activity class.
 */
package app.ui.common.helper.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

// Starts screens and opens web addresses in the browser.
public class Navigator {

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application context,
        // start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startActivity(Activity from, Class<?> to, Bundle extras) {
        Intent intent = new Intent(from, to);
        // Null extras are skipped, so callers may pass null when there is nothing to send.
        if (extras != null) {
            intent.putExtras(extras);
        }
        from.startActivity(intent);
    }
}
