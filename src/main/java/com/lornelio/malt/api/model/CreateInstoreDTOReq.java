/*
 * Pairs an order number with a list of InBoxInfoDTOReq box entries.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class CreateInstoreDTOReq extends SerialBase {

    public String orderNo;

    public List<InBoxInfoDTOReq> boxInfo;
}
