/*
 * Date and duration text helpers. They format epoch milliseconds or a Date through DateFormats
 * with fixed patterns, and parse yyyy-MM-dd back to milliseconds. They also build a days-and-hours
 * duration whose units follow LocaleManager's language.
 */
package app.input.filter;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.common.base.locale.LocaleManager;
import app.support.kit.util.DateFormats;

public class TimeFormatUtils {

    public static String formatIfNotEmpty(String pattern, String v) {
        // Null or empty values give an empty string rather than a pattern filled with them.
        if (TextUtils.isEmpty(v)) return "";
        return String.format(pattern, v);
    }

    public static String formatDate(long time) {
        return DateFormats.format(new Date(time), "yyyy-MM-dd");
    }

    public static String formatDateUs(long time) {
        return DateFormats.format(new Date(time), "MM/dd/yyyy");
    }

    public static String formatDuration(long millis) {
        // Anything under one hour gives an empty string.
        if (millis < 3600000) return "";

        String format;

        // Only whole hours count, and minutes are dropped. For example, 90,000,000 ms is 25 hours,
        // which is 1 day and 1 hour: "1d1h" in English and "1天1小时" otherwise.
        long hours = millis / 3600000;
        long days = hours / 24;
        hours %= 24;
        if ("en".equals(LocaleManager.INSTANCE.language)) {
            if (days > 0) {
                format = "" + days + "d" + hours + "h";
            } else {
                format = hours + "h";
            }

        } else {
            if (days > 0) {
                format = "" + days + "天" + hours + "小时";
            } else {
                format = "" + hours + "小时";
            }

        }
        return format;
    }

    public static String formatDate(Date date) {
        return DateFormats.format(date, "yyyy-MM-dd");
    }

    public static long parseDate(String text) {
        long result = 0;
        // Uses the default locale and time zone. A failed parse leaves the result at 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            result = format.parse(text).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

}
