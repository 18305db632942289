/*
 * One search result for a person or company, with display getters that fall back from one field to
 * another.
 */
package com.lornelio.malt.api.model;

import android.text.TextUtils;

import app.model.SerialBase;

public class SearchEntityInfo extends SerialBase {

    public String userId;

    public String name;

    public String avatar;

    public String email;

    public String tel;

    public String enterpriseEnName;

    public String address;

    public String getAvatarUrl() {
        return this.avatar;
    }

    public String getDisplayName() {
        // The English enterprise name wins when non-empty; otherwise name is returned, which may
        // itself be null.
        return TextUtils.isEmpty(this.enterpriseEnName) ? this.name : this.enterpriseEnName;
    }

    public String getDescription() {
        // Email when non-empty, else tel; an empty email string counts as missing.
        return TextUtils.isEmpty(this.email) ? this.tel : this.email;
    }

    public String getLocation() {
        return this.address == null ? "" : this.address;
    }
}
