/*
 * Records one learning trace covering learner, training plan, curriculum and chapter, with start
 * and end times. It is sent to a fixed openapi path with system value 1.
 */
package com.obvelio.carmate.business.learn_course.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class UploadLearningTraceRequest extends JavaRequestBean {
    /**
     * startTime and endTime are plain strings. They are neither parsed nor checked for order here,
     * so whatever format or sequence the caller supplies is passed on unchanged.
     */
    private String suId, trainingPlanId, curriculumId, chapterId, startTime, endTime;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getTrainingPlanId() {
        return trainingPlanId;
    }

    public void setTrainingPlanId(String trainingPlanId) {
        this.trainingPlanId = trainingPlanId;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public String method() {
        return "/openapi/lhzjxl/training/insertTrainingLearnDetails";
    }

    @Override
    public int system() {
        return 1;
    }
}
