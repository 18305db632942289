package com.lornelio.malt.api.model;

import core.json.mapping.annotations.JsonKey;
import app.model.SerialBase;

public class SubjectInfo extends SerialBase {
    public static final int DEFAULT_ALL = -99;

    @JsonKey("id")
    public String subjectId;
    @JsonKey("channelName")
    public String title;
    public String name;
    public String avatar;
    public long total;
    public String url;
    public String desc;
    public long sortId;
    public long localId;
    public int status;

    @Override
    public String toString() {
        return this.title;
    }
}
