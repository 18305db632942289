/*
 * Supplies the country picker's sort key for port country data: the pinyin form when the app
 * language is "zh", otherwise the country name.
 */
package com.ixbevan.stars.galreto.ui.search;

import com.lornelio.malt.api.model.res.PortCountryData;

import app.common.base.locale.LocaleManager;
import com.sahooz.library.countrypicker.PyEntity;

public class PortCountry extends PortCountryData implements PyEntity {
    /**
     * 语言
     */
    public static final String SIMPLIFIED_CHINESE = "zh";

    @Override
    public String getPinyin() {
        return SIMPLIFIED_CHINESE.equals(LocaleManager.INSTANCE.language) ? countryPinyin : countryName;
    }
}
