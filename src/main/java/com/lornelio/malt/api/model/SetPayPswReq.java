/*
 * Request to set a pay password: receipt, password and its confirmation, copied in that order
 * without comparing the two.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class SetPayPswReq extends SerialBase {

    public String receipt;

    public String payPassword;

    public String confirmPayPassword;

    public SetPayPswReq(String receipt, String payPassword, String confirmPayPassword) {
        this.receipt = receipt;
        this.payPassword = payPassword;
        this.confirmPayPassword = confirmPayPassword;
    }
}
