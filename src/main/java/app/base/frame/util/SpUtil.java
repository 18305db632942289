/*
 * Static shortcuts forwarding reads and writes to PreferenceStore, so PreferenceStore.init must
 * have run before either is called.
 */
package app.base.frame.util;

import app.core.base.util.PreferenceStore;

// Preference shortcuts over the app's PreferenceStore.
public class SpUtil {

    public static String getString(String key, String defValue) {
        return PreferenceStore.getString(key, defValue);
    }

    public static void put(String key, Object value) {
        PreferenceStore.put(key, value);
    }
}
