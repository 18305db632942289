package com.lornelio.malt.api.model;

import app.model.SerialBase;

/**
 * Describes a warehouse by name, number and address, with box count, height and volume totals that
 * default to zero.
 */
public class WarehouseInfo extends SerialBase {
    public String houseAddress;
    public String houseName;
    public String houseNo;
    public int totalBoxNum;
    public int totalHeight;
    public long totalVolume;
}
