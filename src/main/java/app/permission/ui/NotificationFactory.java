/*
 * Builds notification builders for update progress, stamped with the current time, which the
 * caller can extend before posting.
 */
package app.permission.ui;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public final class NotificationFactory {

    /**
     * build an ongoing notification on the app update channel
     */
    public static NotificationCompat.Builder buildNotification(Context context, int icon,
                                                        String contentTitle, String contentText) {
        // From Android O, a notification only appears if a channel with this id exists. Older
        // versions ignore the channel id, so an empty one is passed.
        String channelId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? "appUpdate" : "";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(icon);

        long when = System.currentTimeMillis();
        builder.setWhen(when);
        builder.setContentTitle(contentTitle);
        builder.setContentText(contentText);

        // Ongoing and not auto-cancelled, so the user cannot swipe it away or clear it by tapping.
        // It stays until it is cancelled through code.
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        return builder;
    }

}
