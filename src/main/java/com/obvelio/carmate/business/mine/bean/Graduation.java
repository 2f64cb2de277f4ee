/*
 * Data holder for one continuing-education certificate. The list shows the year range and course
 * name, and the detail view lays out the whole certificate from the remaining fields. All fields
 * are Strings exactly as the server sends them. The class only stores and returns them; it does
 * not parse dates, years or numbers, and it does not check that fields are present.
 */
package com.obvelio.carmate.business.mine.bean;

/**
 * 继续教育合格证（结业证），列表显示年度与课程，点开后显示整张证书。
 */
public class Graduation {
    /** 姓名 */
    private String userName;
    /** 身份证号 */
    private String idCardNumber;
    /** 从业资格类别 */
    private String qualificationType;
    /** 从业资格证号 */
    private String qualificationNumber;
    /** 出具证明的培训机构 */
    private String proofofOrigin;
    /** 完成时间 */
    private String completionTime;
    /** 继续教育开始年度 */
    private String startYear;
    /** 继续教育结束年度 */
    private String endYear;
    /** 出具日期 */
    private String nowDate;
    /** 印章签名地址 */
    private String signaturePath;
    /** 本人照片地址 */
    private String path;
    /** 课程名称 */
    private String curriculumName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Kept as text rather than a number, so a full identity number with a trailing check character
     * such as X is preserved.
     */
    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getQualificationType() {
        return qualificationType;
    }

    public void setQualificationType(String qualificationType) {
        this.qualificationType = qualificationType;
    }

    public String getQualificationNumber() {
        return qualificationNumber;
    }

    public void setQualificationNumber(String qualificationNumber) {
        this.qualificationNumber = qualificationNumber;
    }

    /**
     * The getter keeps the field's own spelling, proofofOrigin, so renaming it changes the
     * property name.
     */
    public String getProofofOrigin() {
        return proofofOrigin;
    }

    public void setProofofOrigin(String proofofOrigin) {
        this.proofofOrigin = proofofOrigin;
    }

    public String getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(String completionTime) {
        this.completionTime = completionTime;
    }

    /**
     * The start and end years are separate strings, and any range text is joined by the screen
     * that shows them.
     */
    public String getStartYear() {
        return startYear;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public String getEndYear() {
        return endYear;
    }

    public void setEndYear(String endYear) {
        this.endYear = endYear;
    }

    /**
     * The issue date is text as supplied and is not checked against completionTime.
     */
    public String getNowDate() {
        return nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    /**
     * The seal image address, separate from path, which points to the holder's own photo.
     */
    public String getSignaturePath() {
        return signaturePath;
    }

    public void setSignaturePath(String signaturePath) {
        this.signaturePath = signaturePath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }
}
