package com.obvelio.carmate.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class IndustryExerciseBean {
    private String suId;
    private String ApplyId;
    private String planId;
    private String trainingCategoryId;
    @Id
    private String id;

    @Generated(hash = 1515020498)
    public IndustryExerciseBean(String suId, String ApplyId, String planId,
            String trainingCategoryId, String id) {
        this.suId = suId;
        this.ApplyId = ApplyId;
        this.planId = planId;
        this.trainingCategoryId = trainingCategoryId;
        this.id = id;
    }

    @Generated(hash = 2059016739)
    public IndustryExerciseBean() {
    }

    public String getSuId() {
        return this.suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getApplyId() {
        return this.ApplyId;
    }

    public void setApplyId(String ApplyId) {
        this.ApplyId = ApplyId;
    }

    public String getPlanId() {
        return this.planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getTrainingCategoryId() {
        return this.trainingCategoryId;
    }

    public void setTrainingCategoryId(String trainingCategoryId) {
        this.trainingCategoryId = trainingCategoryId;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
