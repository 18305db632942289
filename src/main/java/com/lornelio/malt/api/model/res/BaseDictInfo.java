/*
 * Holds a key paired with a string data value.
 */
package com.lornelio.malt.api.model.res;

import app.model.SerialBase;

public class BaseDictInfo extends SerialBase {
    public String data;
    public String key;
}
