package com.lornelio.malt.api.model;

import com.google.gson.annotations.SerializedName;
import app.model.SerialBase;

/**
 * Sends the given name, nationality and surname; the JSON key surname is filled from the field
 * surName.
 */
public class UserInfoSaveReq extends SerialBase {

    @SerializedName("givenName")
    public String givenName;

    @SerializedName("nationality")
    public String nationality;

    @SerializedName("surname")
    public String surName;
}
