/*
 * Names an order and the item ids to delete from it.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class DeleteGoodsReq extends SerialBase {

    public String orderNo;

    public List<String> itemIds;
}
