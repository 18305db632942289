/*
 * Holds one system message, with the JSON keys messageTime, userId and userName filling
 * createTime, senderId and senderNick. The unread, jump and deleted flags start false unless they
 * are set.
 */
package com.lornelio.malt.api.model;

import com.google.gson.annotations.SerializedName;
import app.model.SerialBase;

public class SysMsgInfo extends SerialBase {

    public String content;

    @SerializedName("messageTime")
    public long createTime;

    public String id;

    public String jumpContent;
    public int jumpType;

    public String platform;
    public String reciver;

    @SerializedName("userId")
    public String senderId;

    public String senderImg;

    @SerializedName("userName")
    public String senderNick;

    public String type;
    public boolean unread = false;
    public boolean jump = false;
    public boolean deleted = false;
}
