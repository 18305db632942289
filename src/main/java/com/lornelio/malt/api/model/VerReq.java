package com.lornelio.malt.api.model;

import core.json.mapping.annotations.JsonKey;
import app.model.SerialBase;

public class VerReq extends SerialBase {

    @JsonKey("code")
    public String code;

    @JsonKey("email")
    public String email;

    @JsonKey("tel")
    public String tel;

    @JsonKey("type")
    public String type;
}
