/*
 * Login request body built from account and password; loginType stays null unless set afterward.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class LoginReq extends SerialBase {

    public String account;

    public String password;

    public String loginType;

    public LoginReq(String account, String password) {
        this.account = account;
        this.password = password;
    }
}
