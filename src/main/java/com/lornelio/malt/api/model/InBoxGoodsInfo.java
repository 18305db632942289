/*
 * One item in a box: name, model, count and main picture. getPriceText formats the count, so 3
 * gives "x3".
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class InBoxGoodsInfo extends SerialBase {

    public String itemName;

    public String itemModel;

    public int itemNum;

    public String mainItemPicture;

    public String getImageUrl() {
        return this.mainItemPicture;
    }

    public String getPriceText() {
        return "x" + this.itemNum;
    }
}
