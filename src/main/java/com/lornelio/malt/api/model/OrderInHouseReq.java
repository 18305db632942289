package com.lornelio.malt.api.model;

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

    public OrderInHouseReq(long timeHouse, String orderNo, String inHouseDate, String houseNo, String sellerId, String buyerId) {
        this.timeHouse = timeHouse;
        this.orderNo = orderNo;
        this.inHouseDate = inHouseDate;
        this.houseNo = houseNo;
        this.sellerId = sellerId;
        this.buyerId = buyerId;
    }
}
