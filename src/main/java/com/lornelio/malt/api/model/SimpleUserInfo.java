package com.lornelio.malt.api.model;

import app.model.SerialBase;

/**
 * Holds a brief user record as public fields; both boolean flags default to false.
 */
public class SimpleUserInfo extends SerialBase {

    public String avatar;

    public boolean kycAuth;

    public String name;

    public String nationality;

    public boolean questionSetting;
}
