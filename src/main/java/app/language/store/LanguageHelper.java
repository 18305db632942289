package app.language.store;

import android.content.Context;
import android.preference.PreferenceManager;

import lib.language.util.LanguageUtils;

// Keeps the chosen app language where the application reads it at start ("app_language_key") and applies it to the context.
public class LanguageHelper {

    public static void saveLanguage(Context context, String language) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("app_language_key", language).apply();
        LanguageUtils.setLanguage(context, language);
    }
}
