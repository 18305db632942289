package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class IDBean extends SerialBase {

    public String code;

    public String name;

    public String enName;

    // the ID-type spinner shows each type by its name
    @Override
    public String toString() {
        return name;
    }
}
