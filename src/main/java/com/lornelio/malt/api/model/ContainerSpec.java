/*
 * A container spec with its volume and a selection flag.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class ContainerSpec extends SerialBase {

    public String specs;

    public float volume;

    public boolean isSelect;
}
