/*
 * Describes a box size by map key, volume text and size. The no-argument constructor sets
 * isDefult, while the three-argument one leaves it false.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class BoxMapModel extends SerialBase {

    public boolean isDefult;

    public String mapKey;

    public int size;

    public String volumeText;

    public BoxMapModel() {
        this.isDefult = true;
    }

    public BoxMapModel(String mapKey, String volumeText, int size) {
        this.mapKey = mapKey;
        this.volumeText = volumeText;
        this.size = size;
    }
}
