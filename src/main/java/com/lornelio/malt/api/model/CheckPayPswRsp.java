/*
 * A CommonResponse whose data field holds a nested Receipt with one receipt string.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class CheckPayPswRsp extends CommonResponse {

    public Receipt data;

    public static class Receipt extends SerialBase {

        public String receipt;
    }
}
