/*
 * Describes one inner box: number, weight, depth, width, height, volume and its items.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class InBoxInfoDTOReq extends SerialBase {

    public String innerBoxNo;

    public float weight;

    public int depth;

    public int width;

    public int height;

    public long volume;

    public List<InBoxItemInfoDTO> boxItems;

    public InBoxInfoDTOReq(String innerBoxNo, float weight, int depth, int width, int height, long volume) {
        this.innerBoxNo = innerBoxNo;
        this.weight = weight;
        this.depth = depth;
        this.width = width;
        this.height = height;
        // Volume is stored as passed and is not derived from the dimensions; boxItems starts out
        // null.
        this.volume = volume;
    }

    public String getVolumeText() {
        // Example: 40, 30 and 20 give "40x30x20cm".
        return this.depth + "x" + this.width + "x" + this.height + "cm";
    }
}
