/*
 * Request built by UploadJobCardFragment.uploadJobCard after every field has passed its empty
 * check. It holds the user id, the certificate photo and the typed or picked details, and names
 * its endpoint through method(). Every field is a string with no checks here, so values arrive
 * exactly as the fragment read them from its views.
 */
package com.obvelio.carmate.business.jtwx.certificate.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class UploadJobCardRequest extends JavaRequestBean {

    private String suId;
    /**
     * Set to "data:image/jpg;base64," followed by the compressed photo taken from the host
     * activity's bitmap.
     */
    private String qualificationCertificateFileStream;
    private String qualificationNumber;
    /**
     * Holds one of the four picker labels as displayed text, not a code or an index.
     */
    private String qualificationType;
    /**
     * Filled from the first-issue date view. The effective and expiration dates come from the
     * other two date views, and the expiration date is formatted through DateUtil.parseDate3.
     */
    private String qualificationNewLicenseDate;
    private String qualificationEffectiveDate;
    private String qualificationExpirationDate;
    /**
     * Filled from the free-text issuing authority field, which must be non-empty before the
     * request is built.
     */
    private String qualificationIssuingAuthority;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getQualificationCertificateFileStream() {
        return qualificationCertificateFileStream;
    }

    public void setQualificationCertificateFileStream(String qualificationCertificateFileStream) {
        this.qualificationCertificateFileStream = qualificationCertificateFileStream;
    }

    public String getQualificationNumber() {
        return qualificationNumber;
    }

    public void setQualificationNumber(String qualificationNumber) {
        this.qualificationNumber = qualificationNumber;
    }

    public String getQualificationType() {
        return qualificationType;
    }

    public void setQualificationType(String qualificationType) {
        this.qualificationType = qualificationType;
    }

    public String getQualificationNewLicenseDate() {
        return qualificationNewLicenseDate;
    }

    public void setQualificationNewLicenseDate(String qualificationNewLicenseDate) {
        this.qualificationNewLicenseDate = qualificationNewLicenseDate;
    }

    public String getQualificationEffectiveDate() {
        return qualificationEffectiveDate;
    }

    public void setQualificationEffectiveDate(String qualificationEffectiveDate) {
        this.qualificationEffectiveDate = qualificationEffectiveDate;
    }

    public String getQualificationExpirationDate() {
        return qualificationExpirationDate;
    }

    public void setQualificationExpirationDate(String qualificationExpirationDate) {
        this.qualificationExpirationDate = qualificationExpirationDate;
    }

    public String getQualificationIssuingAuthority() {
        return qualificationIssuingAuthority;
    }

    public void setQualificationIssuingAuthority(String qualificationIssuingAuthority) {
        this.qualificationIssuingAuthority = qualificationIssuingAuthority;
    }

    @Override
    public String method() {
        return "/api/apply/uploadQualificationCertificateViaAPP";
    }

    @Override
    public int system() {
        return 1;
    }
}
