/*
 * Status part of a server reply. msgCode 0 means success, 401 means the token has expired and 405
 * means an explanation is needed, and each case is tested by its own method.
 */
package com.lornelio.malt.api.model;

import android.text.TextUtils;

import app.model.SerialBase;

public class CommonResponse extends SerialBase {

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_TOKEN_EXPIRED = 401;
    public static final int CODE_NEED_EXPLAIN = 405;

    public int msgCode;

    public String msgInfo;

    public boolean isSuccess() {
        return this.msgCode == CODE_SUCCESS;
    }

    public boolean isSucceeded() {
        return isSuccess();
    }

    public boolean isTokenExpired() {
        return this.msgCode == CODE_TOKEN_EXPIRED;
    }

    public boolean needExplain() {
        return this.msgCode == CODE_NEED_EXPLAIN;
    }

    /**
     * Fills a null or empty msgInfo with generic text, for example "Request failed (500)", and
     * leaves an existing message as it is.
     */
    public void handleErrorCode() {
        if (TextUtils.isEmpty(this.msgInfo)) {
            this.msgInfo = "Request failed (" + this.msgCode + ")";
        }
    }
}
