/*
 * One adjusted item line: box item, picture, model, quantity, unit price and a list of old box
 * item ids. totalMoney is stored as a field and is not computed here.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class AdjustGoodsInfo extends SerialBase {

    public String boxItemId;

    public String boxItemName;

    public String itemPicture;

    public String model;

    public int num;

    public List<String> oldBoxItemIds;

    public float totalMoney;

    public float unitPrice;
}
