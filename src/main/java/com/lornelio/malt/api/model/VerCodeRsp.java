package com.lornelio.malt.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Returns a VerifyToken, which holds a token and a verifyKey, under the data key.
 */
public class VerCodeRsp extends CommonResponse {

    @SerializedName("data")
    public VerifyToken data;
}
