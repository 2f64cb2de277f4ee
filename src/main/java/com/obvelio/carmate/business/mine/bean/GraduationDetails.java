/*
 * A plain Serializable record for the data of a certificate of completion: member name, licence
 * type, card and document ids, seal image path, and exam, print and training dates. Each date is
 * held as separate year, month and day strings rather than a date type. There is no logic here,
 * only getters and setters. Implementing Serializable lets an instance be put into an Intent or
 * Bundle.
 */
package com.obvelio.carmate.business.mine.bean;

import java.io.Serializable;

/**
 * Fields are capitalised and every value is a String, including the numeric-looking date parts.
 */
public class GraduationDetails implements Serializable {
    private String CardID;//驾校当地卡编号
    /**
     * Certificate and document ids are kept apart from CardID and from the record's own ID.
     */
    private String CertificateID;
    private String DocumentID;
    /**
     * The exam date is split into ExamDay, ExamMonth and ExamYear; a caller has to join the three
     * strings to show a full date.
     */
    private String ExamDay;
    private String ExamMonth;
    private String ExamYear;
    private String ID;
    private String MemberName;//会员名称
    /**
     * The print date uses the same day, month and year split as the exam date.
     */
    private String PrintDay;
    private String PrintMonth;
    /**
     * Stored as given, next to the print date fields.
     */
    private String PrintSource;
    private String PrintYear;
    private String RegTypeName;//驾驶证类型
    private String SealImagePath;//印章签名地址
    /**
     * Only years are kept for the training period, with no month or day.
     */
    private String TrainEndYear;
    private String TrainStartYear;

    public String getCardID() {
        return CardID;
    }

    public void setCardID(String cardID) {
        // The field starts with a capital letter and the parameter does not, so a plain assignment
        // reaches the field without this.
        CardID = cardID;
    }

    public String getCertificateID() {
        return CertificateID;
    }

    public void setCertificateID(String certificateID) {
        CertificateID = certificateID;
    }

    public String getDocumentID() {
        return DocumentID;
    }

    public void setDocumentID(String documentID) {
        DocumentID = documentID;
    }

    public String getExamDay() {
        return ExamDay;
    }

    public void setExamDay(String examDay) {
        ExamDay = examDay;
    }

    public String getExamMonth() {
        return ExamMonth;
    }

    public void setExamMonth(String examMonth) {
        ExamMonth = examMonth;
    }

    public String getExamYear() {
        return ExamYear;
    }

    public void setExamYear(String examYear) {
        ExamYear = examYear;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        // Here the parameter has the same name as the field, so this is required; without it the
        // parameter would be assigned to itself.
        this.ID = ID;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getPrintDay() {
        return PrintDay;
    }

    public void setPrintDay(String printDay) {
        PrintDay = printDay;
    }

    public String getPrintMonth() {
        return PrintMonth;
    }

    public void setPrintMonth(String printMonth) {
        PrintMonth = printMonth;
    }

    public String getPrintSource() {
        return PrintSource;
    }

    public void setPrintSource(String printSource) {
        PrintSource = printSource;
    }

    public String getPrintYear() {
        return PrintYear;
    }

    public void setPrintYear(String printYear) {
        PrintYear = printYear;
    }

    public String getRegTypeName() {
        return RegTypeName;
    }

    public void setRegTypeName(String regTypeName) {
        RegTypeName = regTypeName;
    }

    public String getSealImagePath() {
        return SealImagePath;
    }

    public void setSealImagePath(String sealImagePath) {
        SealImagePath = sealImagePath;
    }

    public String getTrainEndYear() {
        return TrainEndYear;
    }

    public void setTrainEndYear(String trainEndYear) {
        TrainEndYear = trainEndYear;
    }

    public String getTrainStartYear() {
        return TrainStartYear;
    }

    public void setTrainStartYear(String trainStartYear) {
        TrainStartYear = trainStartYear;
    }
}
