/*
 * Holds a container spec, a count and a volume. The only constructor sets all three.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class ContainerDTO extends SerialBase {

    public String specs;

    public int num;

    public float volume;

    public ContainerDTO(String specs, int num, float volume) {
        this.specs = specs;
        this.num = num;
        this.volume = volume;
    }
}
