/*
 * One city name with its Chinese name, as listed in PortCountryData.cities.
 */
package com.lornelio.malt.api.model.res;

import app.model.SerialBase;

public class CitiesInfo extends SerialBase {
    public String city;
    public String cityChineseName;
}
