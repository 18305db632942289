/*
 * A success flag, message and type; isBuyerType compares the type with one constant exactly, and a
 * null type gives false.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class ResponseBean extends SerialBase {

    public boolean success;

    public String msg;

    public String type;

    public ResponseBean(boolean success, String msg, String type) {
        this.success = success;
        this.msg = msg;
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public boolean isBuyerType() {
        return "TYPE_GLOBE_BUYER_PERSONAL".equals(this.type);
    }
}
