/*
 * Wraps a personal KYC record. Both photo getters return an empty string when the record is null
 * and otherwise ask the record.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class GbKycRsp extends SerialBase {

    public GbPersonalKyc personalKyc;

    public String getFrontIdPhoto() {
        return this.personalKyc == null ? "" : this.personalKyc.getFrontIdPhoto();
    }

    public String getBackIdPhoto() {
        return this.personalKyc == null ? "" : this.personalKyc.getBackIdPhoto();
    }
}
