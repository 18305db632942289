/*
 * Registration request carrying a password, its confirmation and a token; the constructor copies
 * them as given, without comparing the two passwords.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class RegInfoReq extends SerialBase {

    public String password;

    public String confirmPassword;

    public String token;

    public RegInfoReq(String password, String confirmPassword, String token) {
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.token = token;
    }
}
