package com.lornelio.malt.api.model;

import core.json.mapping.annotations.JsonKey;
import app.model.SerialBase;

public class UserQueSaveReq extends SerialBase {

    @JsonKey("answerOne")
    public String answerOne;

    @JsonKey("answerTwo")
    public String answerTwo;

    @JsonKey("protectQuestionOne")
    public String protectQuestionOne;

    @JsonKey("protectQuestionTwo")
    public String protectQuestionTwo;

    public UserQueSaveReq() {
    }

    public UserQueSaveReq(String protectQuestionOne, String answerOne, String protectQuestionTwo, String answerTwo) {
        this.protectQuestionOne = protectQuestionOne;
        this.answerOne = answerOne;
        this.protectQuestionTwo = protectQuestionTwo;
        this.answerTwo = answerTwo;
    }
}
