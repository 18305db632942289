package com.lornelio.malt.api.model;

import lib.json.gson.annotations.SerializedName;

public class WebTokenRsp extends CommonResponse {
    @SerializedName("data")
    public ScoreToken data;
}
