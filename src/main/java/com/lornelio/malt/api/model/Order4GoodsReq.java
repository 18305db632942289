/*
 * Request pairing an order number with the goods list it carries.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class Order4GoodsReq extends SerialBase {

    public String orderNo;

    public List<GoodsInfo> items;
}
