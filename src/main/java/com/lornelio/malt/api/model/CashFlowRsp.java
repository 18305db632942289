/*
 * Carries a list of cash flow entries with in and out totals and a currency symbol.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class CashFlowRsp extends SerialBase {

    public List<CashFlowInfo> cashFlows;

    public float inAmount;

    public float outAmount;

    public String symbol;
}
