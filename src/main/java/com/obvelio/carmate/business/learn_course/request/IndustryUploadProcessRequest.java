/*
 * Holds the data for saving industry credit hours and flattens fifteen of its values into one sign
 * string. Setters fill the fields, getSignString reads them in a fixed order, and the bean is sent
 * to the saveSafe path. Int fields default to 0 and String fields to null, except rag, which
 * starts as "1".
 */
package com.obvelio.carmate.business.learn_course.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class IndustryUploadProcessRequest extends JavaRequestBean {
    private String applyId;
    private String suId;
    private String planId;
    private int trainingCategoryId;
    private String faceReportId;
    private String coursewareId;
    private String chapterId;
    /**
     * A String here, unlike the int classHour in AqjyUploadProcessRequest, so it goes into the
     * sign string exactly as the caller formatted it.
     */
    private String classHour;
    private int faceCollectPeriodType;
    private int studyClassHour;
    private String lastChapterId;
    private String lastCoursewareId;
    /**
     * Starts at "1", so both the request and the sign string carry "1" unless setRag replaces it.
     */
    private String rag = "1";

    private String appCreatedTime;
    /**
     * An int, so an unset moment shows as 0 in the sign string.
     */
    private int createdMoment;

    /**
     * Concatenates suId, applyId, planId, trainingCategoryId, faceReportId, coursewareId,
     * chapterId, classHour, faceCollectPeriodType, studyClassHour, lastChapterId,
     * lastCoursewareId, rag, appCreatedTime and createdMoment, with "|||||" between each. Unset
     * Strings become "null" and unset ints become "0". For example, setting only suId to "u1"
     * gives
     * "u1|||||null|||||null|||||0|||||null|||||null|||||null|||||null|||||0|||||0|||||null|||||null|||||1|||||null|||||0".
     * A new field only appears here if it is added to this chain explicitly.
     */
    public String getSignString() {
        return suId + "|||||" +
                applyId + "|||||" +
                planId + "|||||" +
                trainingCategoryId + "|||||" +
                faceReportId + "|||||" +
                coursewareId + "|||||" +
                chapterId + "|||||" +
                classHour + "|||||" +
                faceCollectPeriodType + "|||||" +
                studyClassHour + "|||||" +
                lastChapterId + "|||||" +
                lastCoursewareId + "|||||" +
                rag + "|||||" +
                appCreatedTime + "|||||" +
                createdMoment;
    }

    public String getAppCreatedTime() {
        return appCreatedTime;
    }

    public void setAppCreatedTime(String appCreatedTime) {
        this.appCreatedTime = appCreatedTime;
    }

    public int getCreatedMoment() {
        return createdMoment;
    }

    public void setCreatedMoment(int createdMoment) {
        this.createdMoment = createdMoment;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public int getTrainingCategoryId() {
        return trainingCategoryId;
    }

    public void setTrainingCategoryId(int trainingCategoryId) {
        this.trainingCategoryId = trainingCategoryId;
    }

    public String getFaceReportId() {
        return faceReportId;
    }

    public void setFaceReportId(String faceReportId) {
        this.faceReportId = faceReportId;
    }

    public String getCoursewareId() {
        return coursewareId;
    }

    public void setCoursewareId(String coursewareId) {
        this.coursewareId = coursewareId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getClassHour() {
        return classHour;
    }

    public void setClassHour(String classHour) {
        this.classHour = classHour;
    }

    public int getFaceCollectPeriodType() {
        return faceCollectPeriodType;
    }

    public void setFaceCollectPeriodType(int faceCollectPeriodType) {
        this.faceCollectPeriodType = faceCollectPeriodType;
    }

    public String getRag() {
        return rag;
    }

    public void setRag(String rag) {
        this.rag = rag;
    }

    public int getStudyClassHour() {
        return studyClassHour;
    }

    public void setStudyClassHour(int studyClassHour) {
        this.studyClassHour = studyClassHour;
    }

    public String getLastChapterId() {
        return lastChapterId;
    }

    public void setLastChapterId(String lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public String getLastCoursewareId() {
        return lastCoursewareId;
    }

    public void setLastCoursewareId(String lastCoursewareId) {
        this.lastCoursewareId = lastCoursewareId;
    }

    @Override
    public String method() {
        return "/api/trainingPlan/industry/creditHours/saveSafe";
    }

    @Override
    public int system() {
        return 1;
    }
}
