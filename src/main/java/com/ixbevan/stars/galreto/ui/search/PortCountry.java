package com.ixbevan.stars.galreto.ui.search;

import com.lornelio.malt.api.model.res.PortCountryData;

import app.common.base.locale.LocaleManager;
import common.display.text.name.DisplayNameProvider;

public class PortCountry extends PortCountryData implements DisplayNameProvider {
    /**
     * 语言
     */
    public static final String SIMPLIFIED_CHINESE = "zh";

    @Override
    public String getDisplayName() {
        return SIMPLIFIED_CHINESE.equals(LocaleManager.INSTANCE.language) ? countryPinyin : countryName;
    }
}
