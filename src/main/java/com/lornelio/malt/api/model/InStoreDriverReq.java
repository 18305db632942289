/*
 * Names an in-store number with the driver's name, phone and plate numbers.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class InStoreDriverReq extends SerialBase {

    public String instoreNo;

    public String driver;

    public String driverTel;

    public List<String> plateNumbers;
}
