/*
 * Response holding two security questions in data, on top of the common response fields.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class SecQuesRsp extends CommonResponse {

    public Questions data;

    public static class Questions extends SerialBase {

        public String questionOne;

        public String questionTwo;
    }
}
