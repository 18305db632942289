package com.lornelio.malt.api.model;

import core.json.mapping.annotations.JsonKey;
import app.model.SerialBase;

public class UsernameReq extends SerialBase {

    @JsonKey("user_name")
    public String username;
}
