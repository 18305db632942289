/*
 * Describes a subject entry whose JSON keys id and channelName fill subjectId and title; the other
 * fields use their own names.
 */
package com.lornelio.malt.api.model;

import com.google.gson.annotations.SerializedName;
import app.model.SerialBase;

public class SubjectInfo extends SerialBase {
    public static final int DEFAULT_ALL = -99;

    @SerializedName("id")
    public String subjectId;
    @SerializedName("channelName")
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
        // Shows title when the object is turned into text, giving null if title was never set.
        return this.title;
    }
}
