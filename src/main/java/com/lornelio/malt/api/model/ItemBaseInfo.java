/*
 * Holds one order line item with name, model, picture link, quantity, unit price and line amount,
 * and getters that return each field as stored, null included.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class ItemBaseInfo extends SerialBase {

    public String itemName;

    public String itemModel;

    public String pictureUrl;

    public int num;

    public float unitPrice;

    /**
     * Stored as given; nothing here computes it from num and unitPrice.
     */
    public float money;

    public String getItemName() {
        return this.itemName;
    }

    public String getItemModel() {
        return this.itemModel;
    }

    public String getPictureUrl() {
        return this.pictureUrl;
    }

    public int getNum() {
        return this.num;
    }

    public float getUnitPrice() {
        return this.unitPrice;
    }

    public float getMoney() {
        return this.money;
    }

    public String itemId;

    public String getItemId() {
        return this.itemId;
    }
}
