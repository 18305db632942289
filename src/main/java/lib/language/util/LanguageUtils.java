/*
 * Resolves language codes to Locales through getLocale and applies them in two ways. wrapContext
 * returns a new Context carrying the locale and leaves the original untouched. setLanguage changes
 * the JVM default locale and updates the given Context's Resources configuration in place.
 */
package lib.language.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import lib.locale.core.LocaleWrapper;

public class LanguageUtils {

    /**
     * Insertion order is kept, so iteration gives en, then zh.
     */
    public static final Map<String, Locale> supportedLocales = new LinkedHashMap<>();

    static {
        supportedLocales.put("en", Locale.ENGLISH);
        supportedLocales.put("zh", Locale.SIMPLIFIED_CHINESE);
    }

    public static boolean isSupported(String language) {
        return language != null && supportedLocales.containsKey(language);
    }

    public static Locale getLocale(String language) {
        Locale locale = supportedLocales.get(language);
        // Unknown codes still yield a Locale: "fr" gives new Locale("fr"). A null code throws
        // NullPointerException here.
        return locale != null ? locale : new Locale(language);
    }

    public static Context wrapContext(Context context, String language) {
        return LocaleWrapper.wrap(context, getLocale(language));
    }

    public static void setLanguage(Context context, String language) {
        Locale locale = getLocale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
