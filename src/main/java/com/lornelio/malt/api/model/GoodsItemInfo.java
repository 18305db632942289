/*
 * One item line: id, name, model, picture, quantity, unit price and a stored money figure.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class GoodsItemInfo extends SerialBase {

    public String itemId;

    public String itemName;

    public String itemModel;

    public String picture;

    public int num;

    public float unitPrice;

    public float money;
}
