/*
 * One chat message: imId, content, creation time, sender image, user id, user name and a showTime
 * flag.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class ChatMsgInfo extends SerialBase {

    public String imId;

    public String content;

    public long createTime;

    public String senderImg;

    public String userId;

    public String userName;

    public boolean showTime;
}
