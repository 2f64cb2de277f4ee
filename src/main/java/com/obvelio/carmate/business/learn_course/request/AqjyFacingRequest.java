/*
 * Carries the identifiers for a face recognition check made while studying a course. Callers fill
 * the fields through the setters, and the inherited JavaRequestBean behaviour reads the endpoint
 * from method() and a system value from system().
 */
package com.obvelio.carmate.business.learn_course.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class AqjyFacingRequest extends JavaRequestBean {
    private String chapterId;
    private String fullAreaStream;
    private String planId;
    private String trainingPlanId;
    private String curriculumDataId;
    private String suId;
    private String soId;

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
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

    public String getTrainingPlanId() {
        return trainingPlanId;
    }

    public void setTrainingPlanId(String trainingPlanId) {
        this.trainingPlanId = trainingPlanId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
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

    @Override
    public String method() {
        return "/api/faceRecognition/flat/recognition";
    }

    @Override
    public int system() {
        return 1;
    }
}
