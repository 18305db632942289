package com.lornelio.malt.api.model;

import core.json.mapping.annotations.JsonKey;

public class UserInfo2 extends CommonResponse {

    @JsonKey("avatar")
    public String avatar;

    @JsonKey("email")
    public String email;

    @JsonKey("givenName")
    public String givenName;

    @JsonKey("nationality")
    public String nationality;

    @JsonKey("questionSetting")
    public boolean questionSetting;

    @JsonKey("surname")
    public String surName;

    @JsonKey("tel")
    public String tel;

    @JsonKey("telZone")
    public String telZone;
}
