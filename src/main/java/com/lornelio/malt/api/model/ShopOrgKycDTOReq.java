/*
 * Holds an organization KYC payload for Gson, where each @SerializedName key is the same as its
 * field name. Callers can write fields directly or through setters, which store values unchanged.
 * The String getters return each field passed through BindingAdapters.orEmpty. The two
 * default-cash flags are primitive booleans exposed as boxed Boolean through getter and setter
 * pairs. All fields are public, so a direct field read skips the orEmpty step that the getters
 * apply.
 */
package com.lornelio.malt.api.model;

import com.google.gson.annotations.SerializedName;
import app.model.SerialBase;

import common.util.BindingAdapters;

public class ShopOrgKycDTOReq extends SerialBase {

    /**
     * Each JSON key is spelled out in the annotation, so renaming a field keeps its key only while
     * the annotation is left unchanged.
     */
    @SerializedName("englishName")
    public String englishName;

    @SerializedName("enterpriseName")
    public String enterpriseName;

    @SerializedName("exporterCheckCert")
    public String exporterCheckCert;

    @SerializedName("exporterCheckNo")
    public String exporterCheckNo;

    @SerializedName("exporterCustomsCert")
    public String exporterCustomsCert;

    @SerializedName("exporterCustomsNo")
    public String exporterCustomsNo;

    /**
     * A boxed Long, so it can stay null when no id is present, where a primitive would default to
     * 0.
     */
    @SerializedName("id")
    public Long id;

    /**
     * The legal-person bank details are the account, the bank name and the bank org name, each a
     * plain string.
     */
    @SerializedName("legalBankAccount")
    public String legalBankAccount;

    @SerializedName("legalBankName")
    public String legalBankName;

    @SerializedName("legalBankOrgName")
    public String legalBankOrgName;

    /**
     * A primitive boolean that defaults to false; its getter and setter box and unbox it.
     */
    @SerializedName("legalDefaultCash")
    public boolean legalDefaultCash;

    @SerializedName("legalPerson")
    public String legalPerson;

    @SerializedName("licenseAddress")
    public String licenseAddress;

    @SerializedName("licenseNo")
    public String licenseNo;

    @SerializedName("licensePhoto")
    public String licensePhoto;

    @SerializedName("otherCert")
    public String otherCert;

    @SerializedName("otherForeignerOrgCert")
    public String otherForeignerOrgCert;

    /**
     * The public bank fields form a group matching the legal bank fields, with publicDefaultCash
     * as their flag.
     */
    @SerializedName("publicBankAccount")
    public String publicBankAccount;

    @SerializedName("publicBankName")
    public String publicBankName;

    @SerializedName("publicBankOrgName")
    public String publicBankOrgName;

    @SerializedName("publicDefaultCash")
    public boolean publicDefaultCash;

    /**
     * Unboxes with booleanValue, so a null argument throws NullPointerException before the field
     * changes; setPublicDefaultCash follows the same rule.
     */
    public void setLegalDefaultCash(Boolean legalDefaultCash) {
        this.legalDefaultCash = legalDefaultCash.booleanValue();
    }

    /**
     * Like each String getter here, reads the field through BindingAdapters.orEmpty instead of
     * returning it raw, so binding code and a direct field read may see different values for an
     * unset field.
     */
    public String getPublicBankAccount() {
        return BindingAdapters.orEmpty(this.publicBankAccount);
    }

    public void setPublicDefaultCash(Boolean publicDefaultCash) {
        this.publicDefaultCash = publicDefaultCash.booleanValue();
    }

    /**
     * Boxes the primitive with Boolean.valueOf, so the result is never null.
     */
    public Boolean getPublicDefaultCash() {
        return Boolean.valueOf(this.publicDefaultCash);
    }

    public String getPublicBankName() {
        return BindingAdapters.orEmpty(this.publicBankName);
    }

    /**
     * Setters store the argument as given, null included; only the getters apply orEmpty.
     */
    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setExporterCheckCert(String exporterCheckCert) {
        this.exporterCheckCert = exporterCheckCert;
    }

    public void setExporterCheckNo(String exporterCheckNo) {
        this.exporterCheckNo = exporterCheckNo;
    }

    public void setExporterCustomsCert(String exporterCustomsCert) {
        this.exporterCustomsCert = exporterCustomsCert;
    }

    public void setExporterCustomsNo(String exporterCustomsNo) {
        this.exporterCustomsNo = exporterCustomsNo;
    }

    public void setLegalBankAccount(String legalBankAccount) {
        this.legalBankAccount = legalBankAccount;
    }

    public void setLegalBankName(String legalBankName) {
        this.legalBankName = legalBankName;
    }

    public void setLegalBankOrgName(String legalBankOrgName) {
        this.legalBankOrgName = legalBankOrgName;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setLicenseAddress(String licenseAddress) {
        this.licenseAddress = licenseAddress;
    }

    public String getEnterpriseName() {
        return BindingAdapters.orEmpty(this.enterpriseName);
    }

    public void setLicensePhoto(String licensePhoto) {
        this.licensePhoto = licensePhoto;
    }

    public String getExporterCheckNo() {
        return BindingAdapters.orEmpty(this.exporterCheckNo);
    }

    public String getOtherCert() {
        return BindingAdapters.orEmpty(this.otherCert);
    }

    public String getExporterCustomsCert() {
        return BindingAdapters.orEmpty(this.exporterCustomsCert);
    }

    public String getOtherForeignerOrgCert() {
        return BindingAdapters.orEmpty(this.otherForeignerOrgCert);
    }

    public void setPublicBankAccount(String publicBankAccount) {
        this.publicBankAccount = publicBankAccount;
    }

    public void setPublicBankName(String publicBankName) {
        this.publicBankName = publicBankName;
    }

    public void setPublicBankOrgName(String publicBankOrgName) {
        this.publicBankOrgName = publicBankOrgName;
    }

    public Boolean getLegalDefaultCash() {
        return Boolean.valueOf(this.legalDefaultCash);
    }

    public String getLegalPerson() {
        return BindingAdapters.orEmpty(this.legalPerson);
    }

    public String getLicenseAddress() {
        return BindingAdapters.orEmpty(this.licenseAddress);
    }

    public String getLicenseNo() {
        return BindingAdapters.orEmpty(this.licenseNo);
    }

    public String getLicensePhoto() {
        return BindingAdapters.orEmpty(this.licensePhoto);
    }

    public String getEnglishName() {
        return BindingAdapters.orEmpty(this.englishName);
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getExporterCheckCert() {
        return BindingAdapters.orEmpty(this.exporterCheckCert);
    }

    public void setOtherCert(String otherCert) {
        this.otherCert = otherCert;
    }

    public void setOtherForeignerOrgCert(String otherForeignerOrgCert) {
        this.otherForeignerOrgCert = otherForeignerOrgCert;
    }

    public String getExporterCustomsNo() {
        return BindingAdapters.orEmpty(this.exporterCustomsNo);
    }

    public String getLegalBankAccount() {
        return BindingAdapters.orEmpty(this.legalBankAccount);
    }

    public String getLegalBankName() {
        return BindingAdapters.orEmpty(this.legalBankName);
    }
}
