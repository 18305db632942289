/*
 * Lists box ids with a count and a long volume.
 */
package com.lornelio.malt.api.model;

import java.util.ArrayList;

import app.model.SerialBase;

public class GoodsBoxInfo extends SerialBase {

    public ArrayList<String> boxIds;

    public int count;

    public long volume;

    public float getVolumeCubicMeters() {
        // Float division, so a volume of 2500000 gives 2.5.
        return this.volume / 1000000f;
    }
}
