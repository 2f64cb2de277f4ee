/*
 * Holds three integer fields for an ID card, a driving license and a qualification certificate as
 * a response object, each read and written through plain getters and setters, with no checks on
 * the int values stored.
 */
package com.obvelio.carmate.business.jtwx.certificate.response;

public class CertificateStateResult {
    private int existIDCard;
    private int existDrivingLicense;
    private int existQualificationCertificate;

    public int getExistIDCard() {
        return existIDCard;
    }

    public void setExistIDCard(int existIDCard) {
        this.existIDCard = existIDCard;
    }

    public int getExistDrivingLicense() {
        return existDrivingLicense;
    }

    public void setExistDrivingLicense(int existDrivingLicense) {
        this.existDrivingLicense = existDrivingLicense;
    }

    public int getExistQualificationCertificate() {
        return existQualificationCertificate;
    }

    public void setExistQualificationCertificate(int existQualificationCertificate) {
        this.existQualificationCertificate = existQualificationCertificate;
    }
}
