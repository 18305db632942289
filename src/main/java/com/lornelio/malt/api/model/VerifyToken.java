package com.lornelio.malt.api.model;

import com.google.gson.annotations.SerializedName;
import app.model.SerialBase;

/**
 * Pairs a token string with a verifyKey string, read from JSON keys of the same names.
 */
public class VerifyToken extends SerialBase {

    @SerializedName("token")
    public String token;

    @SerializedName("verifyKey")
    public String verifyKey;
}
