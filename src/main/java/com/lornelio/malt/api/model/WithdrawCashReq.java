/*
 * Withdrawal request with currency, amount, a reason with an image, and a pay password receipt.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class WithdrawCashReq extends SerialBase {
    public String currency;
    public double amount;
    public String applyReason;
    public String applyReasonImg;
    public String payPasswordReceipt;
}
