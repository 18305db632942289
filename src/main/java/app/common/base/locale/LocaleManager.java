/*
 * Enum singleton carrying app-wide settings in mutable public fields. locale starts as the device
 * default. setLanguage, which saveLanguage calls, stores the code and builds a Locale from it.
 */
package app.common.base.locale;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Locale;

public enum LocaleManager {
    INSTANCE;

    public static Gson gson = new Gson();

    public Context context;
    public String deviceId;
    public String packageName;
    public boolean logEnabled;
    public String language;
    public Locale locale = Locale.getDefault();
    public int themeMode;

    public void setLanguage(String language) {
        this.language = language;
        this.locale = new Locale(language);
    }

    public void saveLanguage(String language) {
        setLanguage(language);
    }
}
