package com.lornelio.malt.api.model;

import core.json.mapping.annotations.JsonKey;
import app.model.SerialBase;

public class SysMsgInfo extends SerialBase {

    public String content;

    @JsonKey("messageTime")
    public long createTime;

    public String id;

    public String jumpContent;
    public int jumpType;

    public String platform;
    public String reciver;

    @JsonKey("userId")
    public String senderId;

    public String senderImg;

    @JsonKey("userName")
    public String senderNick;

    public String type;
    public boolean unread = false;
    public boolean jump = false;
    public boolean deleted = false;
}
