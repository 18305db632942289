package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class IDBean extends SerialBase {

    public String code;

    public String name;

    public String enName;

    // the text a picker list shows for it
    @Override
    public String toString() {
        return name;
    }
}
