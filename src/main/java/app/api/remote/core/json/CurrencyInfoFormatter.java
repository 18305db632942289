/*
 * Static JSON helpers that share one Gson instance. format and formatCurrencyInfo give exactly
 * what toJson gives. fromJson takes a Type so that generic targets such as lists can be read.
 */
package app.api.remote.core.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

// JSON helpers over one shared Gson.
public class CurrencyInfoFormatter {
    private static final Gson gson = new Gson();

    public static Gson getInstance() {
        return gson;
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return gson.toJson(value);
    }

    public static String format(Object value) {
        return toJson(value);
    }

    public static String formatCurrencyInfo(Object value) {
        return toJson(value);
    }
}
