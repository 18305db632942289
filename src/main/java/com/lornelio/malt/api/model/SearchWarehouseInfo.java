/*
 * One warehouse search result; getAddress turns a null detail address into empty text.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class SearchWarehouseInfo extends SerialBase {

    public String houseNo;

    public String name;

    public String detailAddress;

    public String getAddress() {
        return this.detailAddress == null ? "" : this.detailAddress;
    }
}
