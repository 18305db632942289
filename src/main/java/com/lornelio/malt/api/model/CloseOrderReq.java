/*
 * Names an order with a close reason and pictures. The constructor sets only orderNo.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class CloseOrderReq extends SerialBase {

    public String orderNo;

    public String closeReason;

    public String closePictures;

    public CloseOrderReq(String orderNo) {
        this.orderNo = orderNo;
    }
}
