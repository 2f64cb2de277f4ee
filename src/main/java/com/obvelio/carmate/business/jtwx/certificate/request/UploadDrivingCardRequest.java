/*
 * Holds the fields of a driving-license upload, all as strings, and names its endpoint through
 * method(). system() returns 1, like the other requests here, while type() is left to the base
 * class. Nothing in this code fills it, so callers must set each field through the setters before
 * sending.
 */
package com.obvelio.carmate.business.jtwx.certificate.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class UploadDrivingCardRequest extends JavaRequestBean {

    private String suId;
    /**
     * Named in the same FileStream style as the job-card request's photo field, which
     * UploadJobCardFragment fills with a base64 data URI string.
     */
    private String drivingLicenseMaterialsFileStream;
    private String drivingLicenseNumber;
    private String archivesNumber;
    private String drivingPermitType;
    /**
     * The three dates are plain strings, so their format is whatever the caller writes; nothing
     * here parses or checks them.
     */
    private String newLicenseDate;
    private String effectiveDate;
    private String expirationDate;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getDrivingLicenseMaterialsFileStream() {
        return drivingLicenseMaterialsFileStream;
    }

    public void setDrivingLicenseMaterialsFileStream(String drivingLicenseMaterialsFileStream) {
        this.drivingLicenseMaterialsFileStream = drivingLicenseMaterialsFileStream;
    }

    public String getDrivingLicenseNumber() {
        return drivingLicenseNumber;
    }

    public void setDrivingLicenseNumber(String drivingLicenseNumber) {
        this.drivingLicenseNumber = drivingLicenseNumber;
    }

    public String getArchivesNumber() {
        return archivesNumber;
    }

    public void setArchivesNumber(String archivesNumber) {
        this.archivesNumber = archivesNumber;
    }

    public String getDrivingPermitType() {
        return drivingPermitType;
    }

    public void setDrivingPermitType(String drivingPermitType) {
        this.drivingPermitType = drivingPermitType;
    }

    public String getNewLicenseDate() {
        return newLicenseDate;
    }

    public void setNewLicenseDate(String newLicenseDate) {
        this.newLicenseDate = newLicenseDate;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public String method() {
        return "/api/apply/uploadDrivingLicenseViaAPP";
    }

    @Override
    public int system() {
        return 1;
    }
}
