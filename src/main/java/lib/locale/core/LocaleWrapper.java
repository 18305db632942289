/*
 * Gives a Context whose resources use a chosen locale. wrap copies the base configuration so the
 * original stays untouched, sets the locale on the copy, and wraps the result of
 * createConfigurationContext.
 */
package lib.locale.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

public class LocaleWrapper extends ContextWrapper {

    public LocaleWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return new LocaleWrapper(context.createConfigurationContext(configuration));
    }
}
