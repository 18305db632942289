package com.lornelio.malt.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Returns a VerifyToken holding a token and a verifyKey under the data key.
 */
public class VerRsp extends CommonResponse {

    @SerializedName("data")
    public VerifyToken data;
}
