package com.lornelio.malt.api.model;

import app.model.SerialBase;

/**
 * Holds one box item line with its count, unit price, total and picture; isSelected starts false
 * until set.
 */
public class TicketGoodsInfo extends SerialBase {

    public String boxItemId;

    public String boxItemName;

    public int boxItemNum;
    public boolean isSelected;

    public String itemPicture;

    public String model;

    public float totalMoney;

    public float unitPrice;
}
