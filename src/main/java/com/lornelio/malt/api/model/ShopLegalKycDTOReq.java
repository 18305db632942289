/*
 * Collects a shop's legal representative identity: name, ID type and number, phone with zone and
 * country code, country, and front and back ID images. Fields are private and are filled through
 * setters. ID type, phone country code, country code and country name have setters only, so they
 * cannot be read back through this class.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class ShopLegalKycDTOReq extends SerialBase {

    private String legalName;

    private String idType;

    private String idNumber;

    private String phone;

    /**
     * phoneZone and phoneCountryCode are separate fields; setting one does not fill the other.
     */
    private String phoneZone;

    private String phoneCountryCode;

    /**
     * countryCode and countryName are likewise independent of each other and of the phone fields.
     */
    private String countryCode;

    private String countryName;

    private String frontImage;

    private String backImage;

    public String getLegalName() {
        return this.legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdNumber() {
        return this.idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneZone() {
        return this.phoneZone;
    }

    public void setPhoneZone(String phoneZone) {
        this.phoneZone = phoneZone;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getFrontImage() {
        return this.frontImage;
    }

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
    }

    public String getBackImage() {
        return this.backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }
}
