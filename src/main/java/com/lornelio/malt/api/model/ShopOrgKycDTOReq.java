package com.lornelio.malt.api.model;

import core.json.mapping.annotations.JsonKey;
import app.model.SerialBase;

import common.util.BindingAdapters;

public class ShopOrgKycDTOReq extends SerialBase {

    @JsonKey("englishName")
    public String englishName;

    @JsonKey("enterpriseName")
    public String enterpriseName;

    @JsonKey("exporterCheckCert")
    public String exporterCheckCert;

    @JsonKey("exporterCheckNo")
    public String exporterCheckNo;

    @JsonKey("exporterCustomsCert")
    public String exporterCustomsCert;

    @JsonKey("exporterCustomsNo")
    public String exporterCustomsNo;

    @JsonKey("id")
    public Long id;

    @JsonKey("legalBankAccount")
    public String legalBankAccount;

    @JsonKey("legalBankName")
    public String legalBankName;

    @JsonKey("legalBankOrgName")
    public String legalBankOrgName;

    @JsonKey("legalDefaultCash")
    public boolean legalDefaultCash;

    @JsonKey("legalPerson")
    public String legalPerson;

    @JsonKey("licenseAddress")
    public String licenseAddress;

    @JsonKey("licenseNo")
    public String licenseNo;

    @JsonKey("licensePhoto")
    public String licensePhoto;

    @JsonKey("otherCert")
    public String otherCert;

    @JsonKey("otherForeignerOrgCert")
    public String otherForeignerOrgCert;

    @JsonKey("publicBankAccount")
    public String publicBankAccount;

    @JsonKey("publicBankName")
    public String publicBankName;

    @JsonKey("publicBankOrgName")
    public String publicBankOrgName;

    @JsonKey("publicDefaultCash")
    public boolean publicDefaultCash;

    public void setLegalDefaultCash(Boolean legalDefaultCash) {
        this.legalDefaultCash = legalDefaultCash.booleanValue();
    }

    public String getPublicBankAccount() {
        return BindingAdapters.orEmpty(this.publicBankAccount);
    }

    public void setPublicDefaultCash(Boolean publicDefaultCash) {
        this.publicDefaultCash = publicDefaultCash.booleanValue();
    }

    public Boolean getPublicDefaultCash() {
        return Boolean.valueOf(this.publicDefaultCash);
    }

    public String getPublicBankName() {
        return BindingAdapters.orEmpty(this.publicBankName);
    }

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
