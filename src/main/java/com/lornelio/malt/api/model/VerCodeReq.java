package com.lornelio.malt.api.model;

import core.json.mapping.annotations.JsonKey;
import app.model.SerialBase;

public class VerCodeReq extends SerialBase {

    @JsonKey("email")
    public String email;

    @JsonKey("tel")
    public String tel;

    @JsonKey("telZone")
    public String telZone;

    @JsonKey("telZoneCountryCode")
    public String telZoneCountryCode;

    @JsonKey("type")
    public String type;
}
