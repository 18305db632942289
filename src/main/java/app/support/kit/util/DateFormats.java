/*
 * Formats dates by a pattern in the default locale, building a new SimpleDateFormat on every call.
 */
package app.support.kit.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormats {

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatTime(long seconds) {
        // Takes Unix seconds and multiplies by 1000 for Date's milliseconds; for example, 0 gives
        // the epoch shown in the default time zone.
        return format(new Date(seconds * 1000), "yyyy-MM-dd HH:mm:ss");
    }
}
