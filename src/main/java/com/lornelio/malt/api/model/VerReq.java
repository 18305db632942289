package com.lornelio.malt.api.model;

import com.google.gson.annotations.SerializedName;
import app.model.SerialBase;

/**
 * Sends a code with an email, a phone number and a type string; each JSON key is the same as its
 * field name.
 */
public class VerReq extends SerialBase {

    @SerializedName("code")
    public String code;

    @SerializedName("email")
    public String email;

    @SerializedName("tel")
    public String tel;

    @SerializedName("type")
    public String type;
}
