/*
 * Builds a request to save a credit record for study on the platform. It holds learner,
 * courseware, chapter, curriculum, package and two soId identifiers, plus two integers. Unlike
 * most requests here, it does not override system(), so the value inherited from JavaRequestBean
 * applies.
 */
package com.obvelio.carmate.business.learn_course.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class PlatUploadRecordRequest extends JavaRequestBean {
    private String suId, coursewareId, chapterId, curriculumId, coursewarePackageId, trainingCompanySoId, onlineSchoolSoId;
    /**
     * Both are ints, so when left unset they are sent as 0.
     */
    private int currentProgress, platform;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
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

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public String getCoursewarePackageId() {
        return coursewarePackageId;
    }

    public void setCoursewarePackageId(String coursewarePackageId) {
        this.coursewarePackageId = coursewarePackageId;
    }

    public String getTrainingCompanySoId() {
        return trainingCompanySoId;
    }

    public void setTrainingCompanySoId(String trainingCompanySoId) {
        this.trainingCompanySoId = trainingCompanySoId;
    }

    public String getOnlineSchoolSoId() {
        return onlineSchoolSoId;
    }

    public void setOnlineSchoolSoId(String onlineSchoolSoId) {
        this.onlineSchoolSoId = onlineSchoolSoId;
    }

    @Override
    public String method() {
        return "/business/credit/save";
    }
}
