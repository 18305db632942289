/*
 * Carries a freight summary as public fields with no accessors; the numeric counts and totals
 * default to zero when not set.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class SimpleFreightInfo extends SerialBase {

    public String buyerName;

    public String city;

    public String country;

    public String recvName;

    public int status;

    public int totalBoxNum;

    public long totalVolume;

    public float totalWeight;

    public String wayNo;

    public int wayType;
}
