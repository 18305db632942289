package com.lornelio.malt.api.model;

import com.google.gson.annotations.SerializedName;
import app.model.SerialBase;

/**
 * Carries an email, a phone number with its zone and country code, and a type string, each sent
 * under its own field name.
 */
public class VerCodeReq extends SerialBase {

    @SerializedName("email")
    public String email;

    @SerializedName("tel")
    public String tel;

    @SerializedName("telZone")
    public String telZone;

    @SerializedName("telZoneCountryCode")
    public String telZoneCountryCode;

    @SerializedName("type")
    public String type;
}
