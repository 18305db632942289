package com.lornelio.malt.api.model;

import com.google.gson.annotations.SerializedName;
import app.model.SerialBase;

/**
 * Sends a single username under the JSON key user_name.
 */
public class UsernameReq extends SerialBase {

    @SerializedName("user_name")
    public String username;
}
