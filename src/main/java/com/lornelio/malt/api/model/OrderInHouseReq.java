/*
 * Request that books an order into a warehouse; the constructor copies the identifiers and the
 * in-house date, and parses that date into timeHouse.
 */
package com.lornelio.malt.api.model;

import app.input.filter.TimeFormatUtils;
import app.model.SerialBase;

public class OrderInHouseReq extends SerialBase {

    public String orderNo;

    public String houseNo;

    public String houseName;

    public String houseAddress;

    public String inHouseDate;

    public long timeHouse;

    public String sellerId;

    public String buyerId;

    // the form starts from the agreed in-house date, not from the order's time
    public OrderInHouseReq(long orderTime, String orderNo, String inHouseDate, String houseNo, String sellerId, String buyerId) {
        // Both timeHouse and inHouseDate come from the one inHouseDate argument, so the text and
        // numeric forms share a source.
        this.timeHouse = TimeFormatUtils.parseDate(inHouseDate);
        this.orderNo = orderNo;
        this.inHouseDate = inHouseDate;
        this.houseNo = houseNo;
        this.sellerId = sellerId;
        this.buyerId = buyerId;
    }
}
