/*
 * Carries adjustments, the adjustment ids to cancel, and the waybill number they belong to.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class FreightTicketInfoReq extends SerialBase {

    public List<AdjustInfo> adjustItems;

    public List<String> cancelAdjustItemIds;

    public String wayOrderNo;
}
