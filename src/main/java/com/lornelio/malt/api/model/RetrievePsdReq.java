/*
 * Password reset request with token, new password and confirmation, copied as given; the
 * constructor takes the token first.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class RetrievePsdReq extends SerialBase {

    public String token;

    public String password;

    public String confirmPassword;

    public RetrievePsdReq(String token, String password, String confirmPassword) {
        this.token = token;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }
}
