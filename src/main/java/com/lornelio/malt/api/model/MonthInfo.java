package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class MonthInfo extends SerialBase {

    public String month;

    public String monthStr;

    /**
     * A list or spinner that prints this item with toString shows monthStr, which may be null.
     */
    @Override
    public String toString() {
        return monthStr;
    }
}
