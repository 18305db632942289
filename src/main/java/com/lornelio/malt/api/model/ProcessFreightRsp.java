/*
 * Freight list response: a total count and the returned entries.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class ProcessFreightRsp extends SerialBase {
    public int total;
    public List<SimpleFreightInfo> data;
}
