/*
 * One box item keyed by order item id and count. The constructor leaves name, model and picture
 * null.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class InBoxItemInfoDTO extends SerialBase {

    public long orderItemId;

    public int itemNum;

    public String itemName;

    public String itemModel;

    public String itemPicture;

    public InBoxItemInfoDTO(long orderItemId, int itemNum) {
        this.orderItemId = orderItemId;
        this.itemNum = itemNum;
    }
}
