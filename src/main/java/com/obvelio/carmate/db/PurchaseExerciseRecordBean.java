package com.obvelio.carmate.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class PurchaseExerciseRecordBean {
    @Id
    private String id;
    private String suId;
    private String coursewareId;
    private int rightNum;
    private int wrongNum;
    private long savedMillionSecond;

    @Generated
    public PurchaseExerciseRecordBean(String id, String suId, String coursewareId,
            int rightNum, int wrongNum, long savedMillionSecond) {
        this.id = id;
        this.suId = suId;
        this.coursewareId = coursewareId;
        this.rightNum = rightNum;
        this.wrongNum = wrongNum;
        this.savedMillionSecond = savedMillionSecond;
    }

    @Generated
    public PurchaseExerciseRecordBean() {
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

    public String getCoursewareId() {
        return this.coursewareId;
    }

    public void setCoursewareId(String coursewareId) {
        this.coursewareId = coursewareId;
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
