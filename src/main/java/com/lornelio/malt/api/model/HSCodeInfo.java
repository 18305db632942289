/*
 * Holds an HS code with its description, chapter and item class. The only constructor sets just
 * the code and the description.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class HSCodeInfo extends SerialBase {

    public String hscode;

    public String codeDesc;

    public String chapter;

    public String chapterCode;

    public String itemClass;

    public String itemClassCode;

    public HSCodeInfo(String hscode, String codeDesc) {
        this.hscode = hscode;
        this.codeDesc = codeDesc;
    }
}
