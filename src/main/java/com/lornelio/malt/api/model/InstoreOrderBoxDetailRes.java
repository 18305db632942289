/*
 * Holds one in-store order's warehouse details and its item rows; the three Text getters turn a
 * null order number, house number or address into an empty string.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class InstoreOrderBoxDetailRes extends SerialBase {

    public String orderNo;

    public String houseNo;

    public String houseAddress;

    public long inHouseDate;

    public List<ItemBoxInfo> itemInfo;

    public String getOrderNoText() {
        return this.orderNo == null ? "" : this.orderNo;
    }

    public String getHouseNoText() {
        return this.houseNo == null ? "" : this.houseNo;
    }

    public String getHouseAddressText() {
        return this.houseAddress == null ? "" : this.houseAddress;
    }
}
