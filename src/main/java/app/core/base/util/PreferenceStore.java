/*
 * Static methods over one SharedPreferences file named after the package and private to the app.
 * init builds the single instance they all read, so any call before init throws a
 * NullPointerException. instance and store name the same object, as do prefs and preferences.
 * Writes use apply, so the in-memory value changes at once and the disk write happens in the
 * background.
 */
package app.core.base.util;

import android.content.Context;
import android.content.SharedPreferences;

// The app's SharedPreferences; init(Context) once the Application starts.
public class PreferenceStore {
    public static PreferenceStore instance;
    public static PreferenceStore store;

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        preferences = prefs;
    }

    public static void init(Context context) {
        instance = new PreferenceStore(context);
        store = instance;
    }

    public static String getString(String key, String defValue) {
        return instance.prefs.getString(key, defValue);
    }

    public static String get(String key, String defValue) {
        return getString(key, defValue);
    }

    public static String stringValue(String key, String defValue) {
        return getString(key, defValue);
    }

    public static void putValue(String key, String value) {
        instance.prefs.edit().putString(key, value).apply();
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = instance.prefs.edit();
        // The runtime type picks the typed setter. Anything else, a Double for one, is stored as
        // its toString, e.g. 1.5 becomes "1.5".
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value goes to putString as null, which SharedPreferences treats as removing
            // the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }
}
