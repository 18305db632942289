/*
 * Holds personal identity, contact and bank details. idPhotos is one comma-separated string whose
 * first entry is read as the front photo and whose second is read as the back.
 */
package com.lornelio.malt.api.model;

import android.text.TextUtils;

import app.model.SerialBase;

public class GbPersonalKyc extends SerialBase {

    public String kycType;

    public String idType;

    public String idNo;

    public String idPhotos;

    public String givenName;

    public String surname;

    public String nationality;

    public String nationalityCode;

    public String address;

    public String tel;

    public String telZone;

    public String telZoneCountryCode;

    public String openBankAccount;

    public String openBankName;

    public String openBankOwner;

    public String ibanNo;

    public String swiftCode;

    public String getFrontIdPhoto() {
        return getIdPhoto(0);
    }

    public String getBackIdPhoto() {
        return getIdPhoto(1);
    }

    private String getIdPhoto(int index) {
        if (TextUtils.isEmpty(this.idPhotos)) {
            return "";
        }
        // Example: "a.jpg,b.jpg" gives a.jpg and b.jpg. "a.jpg" alone gives an empty back photo,
        // and a null or empty string gives empty strings for both.
        String[] photos = this.idPhotos.split(",");
        return index < photos.length ? photos[index] : "";
    }
}
