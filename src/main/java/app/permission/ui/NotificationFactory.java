package app.permission.ui;

import android.content.Context;
import android.os.Build;

import support.core.app.NotificationBuilder;

public final class NotificationFactory {

    /**
     * build an ongoing notification on the app update channel
     */
    public static NotificationBuilder buildNotification(Context context, int icon,
                                                        String contentTitle, String contentText) {
        String channelId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? "appUpdate" : "";
        NotificationBuilder builder = new NotificationBuilder(context, channelId);
        builder.notification.icon = icon;

        long when = System.currentTimeMillis();
        builder.notification.when = when;
        builder.contentTitle = contentTitle != null && contentTitle.length() > 5120 ? contentTitle.subSequence(0, 5120) : contentTitle;
        builder.contentText = contentText != null && contentText.length() > 5120 ? contentText.subSequence(0, 5120) : contentText;

        builder.setFlag(16, false);
        builder.setFlag(2, true);
        return builder;
    }

}
