/*
 * Holds one item's description, pricing, unit, three HS code levels and material fields. Its
 * getters turn nulls into empty strings and compute the line price.
 */
package com.lornelio.malt.api.model;

import android.text.TextUtils;

import app.model.SerialBase;

public class GoodsInfo extends SerialBase {

    public String itemId;

    public String itemName;

    public String itemModel;

    public String itemPictures;

    public String itemUsage;

    public int num;

    public float unitPrice;

    public String unitCode;

    public String unitName;

    public String hsCode;

    public String hsCode2;

    public String hsCode3;

    public String hsCodeName;

    public String hsCodeName2;

    public String hsCodeName3;

    public String materialCode;

    public String materialName;

    public String color;

    public String speciality;

    public String ingredient;

    public String description;

    public String getDisplayModel() {
        return this.itemModel == null ? "" : this.itemModel;
    }

    public String getFirstPicture() {
        if (TextUtils.isEmpty(this.itemPictures)) {
            return "";
        }
        // Takes the first comma-separated entry: "p1.jpg,p2.jpg" gives p1.jpg.
        return this.itemPictures.split(",")[0];
    }

    public String getHsCodeDisplay() {
        if (TextUtils.isEmpty(this.hsCode3)) {
            return "";
        }
        // Uses only the third level. Code "610910" with name "Cotton" gives "610910 Cotton", and a
        // code with no name gives just the code.
        return TextUtils.isEmpty(this.hsCodeName3) ? this.hsCode3 : this.hsCode3 + " " + this.hsCodeName3;
    }

    public float getPrice() {
        // Example: a unit price of 2.5 and a quantity of 4 give 10.0. getTotalPrice returns the
        // same value.
        return this.unitPrice * this.num;
    }

    public float getTotalPrice() {
        return getPrice();
    }
}
