/*
 * Holds a receipt string and the old, new and confirmation passwords for a login password change.
 * The only constructor sets all four.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class ChangeLoginPsdReq extends SerialBase {

    public String receipt;

    public String oldPassword;

    public String newPassword;

    public String confirmPassword;

    public ChangeLoginPsdReq(String receipt, String oldPassword, String newPassword, String confirmPassword) {
        this.receipt = receipt;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}
