/*
 * Carries a list of BizMsgInfo messages along with business and internal counts.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class BizMsgRsp extends SerialBase {

    public int businessCount;

    public int internalCount;

    public List<BizMsgInfo> msgList;
}
