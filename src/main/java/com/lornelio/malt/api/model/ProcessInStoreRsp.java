/*
 * In-store list response: a total count and the returned entries.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class ProcessInStoreRsp extends SerialBase {
    public int total;
    public List<InStoreInfo> data;
}
