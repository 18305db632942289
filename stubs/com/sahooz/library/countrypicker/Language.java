// Stand-in for the sahooz country picker (com.sahooz.library.countrypicker): only the members this app calls.
package com.sahooz.library.countrypicker;

import java.util.Locale;

public enum Language {
    SIMPLIFIED_CHINESE(Locale.SIMPLIFIED_CHINESE);

    public final Locale locale;

    Language(Locale locale) {
        this.locale = locale;
    }
}
