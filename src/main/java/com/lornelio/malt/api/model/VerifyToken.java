package com.lornelio.malt.api.model;

import core.json.mapping.annotations.JsonKey;
import app.model.SerialBase;

public class VerifyToken extends SerialBase {

    @JsonKey("token")
    public String token;

    @JsonKey("verifyKey")
    public String verifyKey;
}
