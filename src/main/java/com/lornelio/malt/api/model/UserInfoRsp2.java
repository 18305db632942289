package com.lornelio.malt.api.model;

import core.json.mapping.annotations.JsonKey;

public class UserInfoRsp2 extends CommonResponse {

    @JsonKey("data")
    public UserInfo2 userInfo;
}
