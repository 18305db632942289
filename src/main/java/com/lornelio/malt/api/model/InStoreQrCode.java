/*
 * Holds a barcode picture, driver and warehouse details, an agreed date as a long, and plate
 * numbers. Five getters return the first five plates by position.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class InStoreQrCode extends SerialBase {

    public String barCodePicture;

    public String driver;

    public String driverTel;

    public String houseAddress;

    public String houseName;

    public String houseNo;

    public long inHouseAgreeDate;

    public List<String> plateNumbers;

    public String getFirstPlateNumber() {
        return getPlateNumber(0);
    }

    public String getSecondPlateNumber() {
        return getPlateNumber(1);
    }

    public String getThirdPlateNumber() {
        return getPlateNumber(2);
    }

    public String getFourthPlateNumber() {
        return getPlateNumber(3);
    }

    public String getFifthPlateNumber() {
        return getPlateNumber(4);
    }

    private String getPlateNumber(int index) {
        // A null list or an index past the end gives an empty string, so with two plates the third
        // to fifth getters return "".
        if (this.plateNumbers != null && index < this.plateNumbers.size()) {
            return this.plateNumbers.get(index);
        }
        return "";
    }
}
