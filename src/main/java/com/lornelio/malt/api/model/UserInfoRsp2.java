package com.lornelio.malt.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps a UserInfo2 read from the response's data key.
 */
public class UserInfoRsp2 extends CommonResponse {

    @SerializedName("data")
    public UserInfo2 userInfo;
}
