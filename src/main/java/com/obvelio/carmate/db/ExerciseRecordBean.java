package com.obvelio.carmate.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ExerciseRecordBean {
    @Id
    String id;
    private String suId;
    private String soId;
    private String trainingPlanId;
    private String trainingLaborTypeId;
    private String trainingAgencySoId;
    private String coursewareId;
    private int trainingCategoryId;
    private int rightNum;
    private int wrongNum;
    private long savedMillionSecond;

    @Generated(hash = 1724549452)
    public ExerciseRecordBean(String id, String suId, String soId,
            String trainingPlanId, String trainingLaborTypeId,
            String trainingAgencySoId, String coursewareId, int trainingCategoryId,
            int rightNum, int wrongNum, long savedMillionSecond) {
        this.id = id;
        this.suId = suId;
        this.soId = soId;
        this.trainingPlanId = trainingPlanId;
        this.trainingLaborTypeId = trainingLaborTypeId;
        this.trainingAgencySoId = trainingAgencySoId;
        this.coursewareId = coursewareId;
        this.trainingCategoryId = trainingCategoryId;
        this.rightNum = rightNum;
        this.wrongNum = wrongNum;
        this.savedMillionSecond = savedMillionSecond;
    }

    @Generated(hash = 1299841820)
    public ExerciseRecordBean() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getRightNum() {
        return this.rightNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public int getWrongNum() {
        return this.wrongNum;
    }

    public void setWrongNum(int wrongNum) {
        this.wrongNum = wrongNum;
    }

    public long getSavedMillionSecond() {
        return this.savedMillionSecond;
    }

    public void setSavedMillionSecond(long savedMillionSecond) {
        this.savedMillionSecond = savedMillionSecond;
    }
}
