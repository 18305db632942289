/*
 * Describes one country by names, code, pinyin, flag name and cities; getDisplayName takes
 * countryChineseName when isZh is true, else countryName, and returns BindingAdapters.localize of
 * it.
 */
package com.lornelio.malt.api.model.res;

import java.util.List;

import app.model.SerialBase;

import common.util.BindingAdapters;

public class PortCountryData extends SerialBase {
    public String countryName;
    public String countryChineseName;
    public String countryCode;
    public String countryPinyin;
    public String flagName;
    public List<CitiesInfo> cities;

    public String getDisplayName(boolean isZh) {
        String name = isZh ? countryChineseName : countryName;
        return BindingAdapters.localize(name);
    }
}
