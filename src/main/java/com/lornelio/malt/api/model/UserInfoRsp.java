package com.lornelio.malt.api.model;

import core.json.mapping.annotations.JsonKey;

public class UserInfoRsp extends CommonResponse {

    @JsonKey("user_avatar")
    public String avatar;

    @JsonKey("user_name")
    public String name;

    @JsonKey("user_score")
    public int score;

    @JsonKey("uid")
    public String userId;
}
