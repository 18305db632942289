/*
 * Wraps a list of goods returned in the data field.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class MyGoodsRsp extends SerialBase {

    public List<GoodsInfo> data;
}
