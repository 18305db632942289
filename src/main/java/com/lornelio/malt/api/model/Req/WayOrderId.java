/*
 * Pairs a way order number with a fee bill number.
 */
package com.lornelio.malt.api.model.Req;

import app.model.SerialBase;

public class WayOrderId extends SerialBase {
    public String wayOrderNo;
    public String feeBillNo;
}
