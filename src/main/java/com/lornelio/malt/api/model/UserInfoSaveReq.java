package com.lornelio.malt.api.model;

import core.json.mapping.annotations.JsonKey;
import app.model.SerialBase;

public class UserInfoSaveReq extends SerialBase {

    @JsonKey("givenName")
    public String givenName;

    @JsonKey("nationality")
    public String nationality;

    @JsonKey("surname")
    public String surName;
}
