/*
 * Holds a box number, a weight and three integer dimensions. Each text getter returns an empty
 * string for zero and the number otherwise.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class BoxSizeModel extends SerialBase {

    public String boxNo;

    public float weight;

    public int long_;

    public int width_;

    public int height_;

    public String getBoxRemark() {
        return this.width_ == 0 ? "" : String.valueOf(this.width_);
    }

    public String getBoxLength() {
        return this.height_ == 0 ? "" : String.valueOf(this.height_);
    }

    public String getBoxWidth() {
        return this.long_ == 0 ? "" : String.valueOf(this.long_);
    }

    public String getBoxWeight() {
        return this.weight == 0 ? "" : String.valueOf(this.weight);
    }

    public long getVolume() {
        // Casting the first factor to long keeps the product out of int overflow: 2000, 2000 and
        // 2000 give 8000000000.
        return (long) this.long_ * this.width_ * this.height_;
    }

    public double getDeclaredValue() {
        return getVolume();
    }

    public String getMapKey() {
        // Example: 40, 30, 20 and a weight of 5.5 give "40*30*20*5.5".
        return this.long_ + "*" + this.width_ + "*" + this.height_ + "*" + this.weight;
    }
}
