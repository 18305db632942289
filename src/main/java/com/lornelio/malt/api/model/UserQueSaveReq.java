package com.lornelio.malt.api.model;

import com.google.gson.annotations.SerializedName;
import app.model.SerialBase;

/**
 * Carries two question and answer pairs under JSON keys that match their field names.
 */
public class UserQueSaveReq extends SerialBase {

    @SerializedName("answerOne")
    public String answerOne;

    @SerializedName("answerTwo")
    public String answerTwo;

    @SerializedName("protectQuestionOne")
    public String protectQuestionOne;

    @SerializedName("protectQuestionTwo")
    public String protectQuestionTwo;

    public UserQueSaveReq() {
    }

    /**
     * Arguments alternate question and answer, which differs from the order the fields are
     * declared in, so swapping two arguments quietly pairs the wrong values.
     */
    public UserQueSaveReq(String protectQuestionOne, String answerOne, String protectQuestionTwo, String answerTwo) {
        this.protectQuestionOne = protectQuestionOne;
        this.answerOne = answerOne;
        this.protectQuestionTwo = protectQuestionTwo;
        this.answerTwo = answerTwo;
    }
}
