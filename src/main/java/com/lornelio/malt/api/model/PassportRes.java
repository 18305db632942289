/*
 * Passport data: name, passport number and passport image, each returned as stored by its getter.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class PassportRes extends SerialBase {

    public String name;

    public String passportNo;

    public AvatarInfo image;

    public String getName() {
        return this.name;
    }

    public String getPassportNo() {
        return this.passportNo;
    }

    public AvatarInfo getImage() {
        return this.image;
    }
}
