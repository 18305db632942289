/*
 * Returns the fallback when the value is null or empty, else the value itself.
 */
package app.cash.helper.util;

import android.text.TextUtils;

public class CashStringHelper {

    public static String getOrDefault(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }
}
