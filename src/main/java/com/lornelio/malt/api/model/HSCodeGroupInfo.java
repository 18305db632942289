/*
 * A class code and name, with its child classes as HSCodeChildInfo entries.
 */
package com.lornelio.malt.api.model;

import java.util.ArrayList;

import app.model.SerialBase;

public class HSCodeGroupInfo extends SerialBase {

    public String classCode;

    public String className;

    public ArrayList<HSCodeChildInfo> children;
}
