package com.obvelio.carmate.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class CourseRecordBean{
    private long currentMillionSeconds;
    private String suId;
    private String soId;
    private String trainingPlanId;
    private String trainingLaborTypeId;
    private String trainingAgencySoId;
    private String coursewareId;
    private int trainingCategoryId;
    private String chapterId;
    private String curriculumId;
    private int process;

    @Generated(hash = 1689892462)
    public CourseRecordBean(long currentMillionSeconds, String suId, String soId,
            String trainingPlanId, String trainingLaborTypeId,
            String trainingAgencySoId, String coursewareId, int trainingCategoryId,
            String chapterId, String curriculumId, int process) {
        this.currentMillionSeconds = currentMillionSeconds;
        this.suId = suId;
        this.soId = soId;
        this.trainingPlanId = trainingPlanId;
        this.trainingLaborTypeId = trainingLaborTypeId;
        this.trainingAgencySoId = trainingAgencySoId;
        this.coursewareId = coursewareId;
        this.trainingCategoryId = trainingCategoryId;
        this.chapterId = chapterId;
        this.curriculumId = curriculumId;
        this.process = process;
    }

    @Generated(hash = 1711435316)
    public CourseRecordBean() {
    }

    public long getCurrentMillionSeconds() {
        return this.currentMillionSeconds;
    }

    public void setCurrentMillionSeconds(long currentMillionSeconds) {
        this.currentMillionSeconds = currentMillionSeconds;
    }

    public String getSuId() {
        return this.suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getSoId() {
        return this.soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public String getTrainingPlanId() {
        return this.trainingPlanId;
    }

    public void setTrainingPlanId(String trainingPlanId) {
        this.trainingPlanId = trainingPlanId;
    }

    public String getTrainingLaborTypeId() {
        return this.trainingLaborTypeId;
    }

    public void setTrainingLaborTypeId(String trainingLaborTypeId) {
        this.trainingLaborTypeId = trainingLaborTypeId;
    }

    public String getTrainingAgencySoId() {
        return this.trainingAgencySoId;
    }

    public void setTrainingAgencySoId(String trainingAgencySoId) {
        this.trainingAgencySoId = trainingAgencySoId;
    }

    public String getCoursewareId() {
        return this.coursewareId;
    }

    public void setCoursewareId(String coursewareId) {
        this.coursewareId = coursewareId;
    }

    public int getTrainingCategoryId() {
        return this.trainingCategoryId;
    }

    public void setTrainingCategoryId(int trainingCategoryId) {
        this.trainingCategoryId = trainingCategoryId;
    }

    public String getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getCurriculumId() {
        return this.curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public int getProcess() {
        return this.process;
    }

    public void setProcess(int process) {
        this.process = process;
    }
}
