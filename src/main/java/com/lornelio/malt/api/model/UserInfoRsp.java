package com.lornelio.malt.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reads a user record whose snake_case keys user_avatar, user_name, user_score and uid fill the
 * camel-case fields.
 */
public class UserInfoRsp extends CommonResponse {

    @SerializedName("user_avatar")
    public String avatar;

    @SerializedName("user_name")
    public String name;

    @SerializedName("user_score")
    public int score;

    @SerializedName("uid")
    public String userId;
}
