/*
 * Wraps a TicketGoodsInfo list. hasItems is false for both a null list and an empty one.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class BoxGoodsInfo extends SerialBase {

    public List<TicketGoodsInfo> items;

    public boolean hasItems() {
        return this.items != null && !this.items.isEmpty();
    }
}
