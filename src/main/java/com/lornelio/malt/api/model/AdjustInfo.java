/*
 * Pairs an adjustment item name with a list of box item ids.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class AdjustInfo extends SerialBase {

    public String adjustItemName;

    public List<String> boxItemIds;
}
