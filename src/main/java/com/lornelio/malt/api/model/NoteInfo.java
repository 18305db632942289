/*
 * Holds a single text content field, set and read directly.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class NoteInfo extends SerialBase {

    public String content;
}
