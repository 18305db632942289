/*
 * A class code and name, held as children of HSCodeGroupInfo.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class HSCodeChildInfo extends SerialBase {

    public String classCode;

    public String className;
}
