/*
 * Holds ID card results: a nested IdInfo with the ID number and name, and the card image as an
 * AvatarInfo. Each is read through a plain getter.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class IDCardRes extends SerialBase {

    public IdInfo idInfo;

    public AvatarInfo image;

    public IdInfo getIdInfo() {
        return this.idInfo;
    }

    public AvatarInfo getImage() {
        return this.image;
    }

    public static class IdInfo extends SerialBase {

        public String idNumber;

        public String name;

        public String getIdNumber() {
            return this.idNumber;
        }

        public String getName() {
            return this.name;
        }
    }
}
