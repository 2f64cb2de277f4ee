/*
 * Holds the values for saving credit hours: learner, plan, courseware and chapter identifiers,
 * plus two integer settings. Each is set through its setter before the bean is handed to the
 * shared request layer, which reads the path and system value from the overrides.
 */
package com.obvelio.carmate.business.learn_course.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class AqjyUploadProcessRequest extends JavaRequestBean {
    private String suId;
    private String planId;
    private String coursewareId;
    private String chapterId;
    /**
     * Declared as an int, so a class hour that is never set goes out as 0 rather than being left
     * out.
     */
    private int classHour;
    /**
     * Also an int that defaults to 0 when the caller does not set it.
     */
    private int faceCollectPeriodType;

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

    public int getClassHour() {
        return classHour;
    }

    public void setClassHour(int classHour) {
        this.classHour = classHour;
    }

    public int getFaceCollectPeriodType() {
        return faceCollectPeriodType;
    }

    public void setFaceCollectPeriodType(int faceCollectPeriodType) {
        this.faceCollectPeriodType = faceCollectPeriodType;
    }

    @Override
    public String method() {
        return "/api/training/creditHours/save";
    }

    @Override
    public int system() {
        return 1;
    }
}
