/*
 * One item row of a boxed in-store order, with its counts, an edited count and a selection flag;
 * the name and model getters return empty text for null.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class ItemBoxInfo extends SerialBase {

    public long itemId;

    public String itemName;

    public String model;

    public String picture;

    public int remainNum;

    public int remainNumMy;

    public int editNum;

    public boolean isSelect;

    public String getItemNameText() {
        return this.itemName == null ? "" : this.itemName;
    }

    public String getModelText() {
        return this.model == null ? "" : this.model;
    }

    public String getPictureUrl() {
        return this.picture;
    }
}
