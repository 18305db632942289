/*
 * Request body for receiving cash: flow id, country, relation, remitter and transfer voucher.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class ReceiveCashReq extends SerialBase {

    public String flowId;

    public int countryCode;

    public String countryName;

    public String relation;

    public String remitter;

    public String transferVoucher;
}
