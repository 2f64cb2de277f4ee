package com.obvelio.carmate.business.learn_course.response;

/**
 * Result of a face comparison. Category 10 is judged by returnCode, every other category by
 * businessCode; 0 means the face matched in both.
 */
public class VerifyFaceResult {

    private int returnCode;
    private int businessCode;
    private String faceReportId;// 人脸比对记录id，上传学时和交卷时带上

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(int businessCode) {
        this.businessCode = businessCode;
    }

    public String getFaceReportId() {
        return faceReportId;
    }

    public void setFaceReportId(String faceReportId) {
        this.faceReportId = faceReportId;
    }
}
