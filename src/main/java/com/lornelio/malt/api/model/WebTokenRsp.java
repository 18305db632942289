/*
 * Extends CommonResponse with a ScoreToken read from the JSON key data.
 */
package com.lornelio.malt.api.model;

import com.google.gson.annotations.SerializedName;

public class WebTokenRsp extends CommonResponse {
    @SerializedName("data")
    public ScoreToken data;
}
