/*
 * One message summary: content, creation time, id, the other user's id, name and avatar, and an
 * unread flag.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class BizMsgInfo extends SerialBase {

    public String content;

    public long createTime;

    public String id;

    public String otherUserAvatar;

    public String otherUserId;

    public String otherUserName;

    public boolean unread;
}
