/*
 * Face recognition request for industry training. Besides the plain getters and setters, it builds
 * a delimited sign string from six of its seven fields. The request itself goes to the
 * recognitionSafe path through the inherited JavaRequestBean handling.
 */
package com.obvelio.carmate.business.learn_course.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class IndustryFacingRequest extends JavaRequestBean {
    private String suId, applyId, planId, trainingCategoryId, fullAreaStream, curriculumDataId, chapterId;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getTrainingCategoryId() {
        return trainingCategoryId;
    }

    public void setTrainingCategoryId(String trainingCategoryId) {
        this.trainingCategoryId = trainingCategoryId;
    }

    public String getFullAreaStream() {
        return fullAreaStream;
    }

    public void setFullAreaStream(String fullAreaStream) {
        this.fullAreaStream = fullAreaStream;
    }

    public String getCurriculumDataId() {
        return curriculumDataId;
    }

    public void setCurriculumDataId(String curriculumDataId) {
        this.curriculumDataId = curriculumDataId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    /**
     * Joins suId, applyId, planId, trainingCategoryId, curriculumDataId and chapterId in that
     * order, with "|||||" between each; fullAreaStream is left out. Unset fields turn into the
     * text "null", so suId "7" with nothing else set gives
     * "7|||||null|||||null|||||null|||||null|||||null". Reordering the fields or changing the
     * separator changes every string produced.
     */
    public String getSignString() {
        return suId + "|||||" +
                applyId + "|||||" +
                planId + "|||||" +
                trainingCategoryId + "|||||" +
                curriculumDataId + "|||||" +
                chapterId;
    }

    @Override
    public String method() {
        return "/api/faceRecognition/industry/recognitionSafe";
    }

    @Override
    public int system() {
        return 1;
    }
}
