package com.lornelio.malt.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Carries a user profile as a CommonResponse subclass. The JSON key surname fills surName, the
 * other keys match their field names, and questionSetting defaults to false.
 */
public class UserInfo2 extends CommonResponse {

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("email")
    public String email;

    @SerializedName("givenName")
    public String givenName;

    @SerializedName("nationality")
    public String nationality;

    @SerializedName("questionSetting")
    public boolean questionSetting;

    @SerializedName("surname")
    public String surName;

    @SerializedName("tel")
    public String tel;

    @SerializedName("telZone")
    public String telZone;
}
