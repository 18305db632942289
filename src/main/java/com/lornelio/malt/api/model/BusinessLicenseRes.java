/*
 * Holds a business license's name, number, address, legal person, and a license photo as an
 * AvatarInfo. Each getter returns its field unchanged, null included.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class BusinessLicenseRes extends SerialBase {

    public String name;

    public String licenseNo;

    public String licenseAddress;

    public String legalPerson;

    public AvatarInfo licensePhoto;

    public String getName() {
        return this.name;
    }

    public String getLicenseNo() {
        return this.licenseNo;
    }

    public String getLicenseAddress() {
        return this.licenseAddress;
    }

    public String getLegalPerson() {
        return this.legalPerson;
    }

    public AvatarInfo getLicensePhoto() {
        return this.licensePhoto;
    }
}
