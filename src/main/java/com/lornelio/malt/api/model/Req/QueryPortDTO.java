/*
 * Carries port search filters: country, city, an integer wayType and keywords.
 */
package com.lornelio.malt.api.model.Req;

import app.model.SerialBase;

public class QueryPortDTO extends SerialBase {
    public String country;
    public String city;
    public int wayType;
    public String keywords;
}
