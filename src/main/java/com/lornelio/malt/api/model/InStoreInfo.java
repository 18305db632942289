/*
 * An in-store record with its boxes, warehouse details, in-house date as a long, status and cancel
 * flag.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class InStoreInfo extends SerialBase {

    public List<GoodsBoxInfo> boxes;

    public boolean canCancel;

    public String houseAddress;

    public String houseName;

    public String houseNo;

    public long inHouseDate;

    public String inStoreNo;

    public int status;
}
