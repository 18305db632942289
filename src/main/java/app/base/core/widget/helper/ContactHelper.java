/*
 * dial opens the dialer with the number filled in through ACTION_DIAL, which places no call
 * itself. NEW_TASK lets a non-activity context start it.
 */
package app.base.core.widget.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// Opens the phone dialer with a number.
public class ContactHelper {

    public void dial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
