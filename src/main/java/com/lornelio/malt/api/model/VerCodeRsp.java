package com.lornelio.malt.api.model;

import core.json.mapping.annotations.JsonKey;

public class VerCodeRsp extends CommonResponse {

    @JsonKey("data")
    public VerifyToken data;
}
