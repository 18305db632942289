/*
 * Holds a user's profile and session token, with the JSON keys token, nickName and userId mapped
 * onto authToken, nickname and uuid. Role checks compare the role string with the exact constants
 * GB and SHOP. The buyer and global-buyer checks call isGb, the seller check calls isShop, and the
 * KYC helpers combine a role with its matching flag. Formatting is passed to CurrencyInfoFormatter
 * through the Formattable interface.
 */
package com.lornelio.malt.api.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import app.model.SerialBase;
import app.api.remote.core.json.CurrencyInfoFormatter;
import core.support.util.text.contract.Formattable;

import common.util.BindingAdapters;

public class UserInfo extends SerialBase implements Formattable {

    @SerializedName("token")
    public String authToken;
    public String avatar;
    public String email;

    public long expireTime;

    public String givenName;

    public boolean kycAuth;

    @Deprecated
    public String name;

    public String nationality;

    @SerializedName("nickName")
    public String nickname;

    public boolean orgKycAuth;

    public String orgName;

    public boolean payPassword;

    public boolean questionSetting;

    public String regName;

    public String role;

    public String sex;

    public String subAccount;
    public String surname;

    public String tel;
    public String telZone;
    public String telZoneCountryCode;

    @SerializedName("userId")
    public String uuid;

    /**
     * Declared explicitly because the uuid constructor would otherwise remove Java's default
     * no-argument constructor.
     */
    public UserInfo() {
    }

    public UserInfo(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return this.name;
    }

    public String getAuthToken() {
        return this.authToken;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public boolean isQuestionSetting() {
        return this.questionSetting;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public boolean isPayPassword() {
        return this.payPassword;
    }

    /**
     * Case-sensitive and null-tolerant: a null role or the value gb gives false.
     */
    public boolean isGb() {
        return "GB".equals(this.role);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one gives false here.
     */
    public boolean hasRole() {
        return !TextUtils.isEmpty(this.role);
    }

    @Override
    public String format() {
        return CurrencyInfoFormatter.format(this);
    }

    // Relative avatar paths get the server base URL in front.
    public String getAvatarUrl() {
        // Only a non-empty avatar that does not start with http gets the prefix; for example
        // /img/a.png becomes baseUrl followed by /img/a.png, while an https value or null comes
        // back unchanged.
        if (!TextUtils.isEmpty(this.avatar) && !this.avatar.startsWith("http")) {
            return BindingAdapters.environment.config.baseUrl + this.avatar;
        }
        return this.avatar;
    }

    public String getDisplayAvatar() {
        return BindingAdapters.avatarOrEmpty(this.avatar);
    }

    public String getSex() {
        return this.sex;
    }

    public String getTel() {
        return this.tel;
    }

    public String getTelZone() {
        return this.telZone;
    }

    public String getTelZoneCountryCode() {
        return this.telZoneCountryCode;
    }

    public boolean isKycAuth() {
        return this.kycAuth;
    }

    public boolean isOrgKycAuth() {
        return this.orgKycAuth;
    }

    public void setPayPassword(boolean payPassword) {
        this.payPassword = payPassword;
    }

    /**
     * Uses the same exact comparison as isGb, so a user can match at most one of the two roles.
     */
    public boolean isShop() {
        if ("SHOP".equals(this.role)) {
            return true;
        }
        return false;
    }

    public String getUserId() {
        return this.uuid;
    }

    public boolean isGlobalBuyer() {
        return isGb();
    }

    public boolean isBuyer() {
        return isGb();
    }

    public boolean isSeller() {
        return isShop();
    }

    /**
     * True only for a GB role whose kycAuth is false; a SHOP role always gives false here,
     * whatever kycAuth holds.
     */
    public boolean needsBuyerKyc() {
        return isGb() && !this.kycAuth;
    }

    /**
     * True only for a SHOP role whose orgKycAuth is false; a GB role always gives false here.
     */
    public boolean needsShopKyc() {
        return isShop() && !this.orgKycAuth;
    }
}
