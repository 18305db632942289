/*
 * Groups a fee bill's adjusted items and boxed item groups with a stored total money figure.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class FreightTicketGoodsInfo extends SerialBase {

    public List<AdjustGoodsInfo> adjustItems;

    public String feeBillNo;

    public List<BoxGoodsInfo> groupItems;

    public float totalMoney;
}
