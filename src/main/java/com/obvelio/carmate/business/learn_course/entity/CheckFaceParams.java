/*
 * Carries the ids of a trainee, user, class, plan, course, chapter, labor type, agency and credit
 * hour, together with three face-check limits. Because it is Serializable, it can travel in an
 * Intent or a Bundle. Apart from plain accessors, the only logic is that the check-number getter
 * raises any value below 1 to 1. The timeout and overtime getters apply no default and return 0 as
 * stored.
 */
package com.obvelio.carmate.business.learn_course.entity;

import java.io.Serializable;

public class CheckFaceParams implements Serializable {
    private String soId;// 培训对象id
    private String suId;
    private String applyId;// 培训班id
    /**
     * planId and trainingPlanId are separate fields with separate setters; setting one leaves the
     * other unchanged.
     */
    private String planId;// 培训计划id

    /**
     * The only id stored as an int, so an unset value reads as 0, not null.
     */
    private int trainingCategoryId;
    private String curriculumDataId;// 课程id
    private String chapterId;// 章节id
    private String trainingPlanId;// 培训计划id
    private String trainingLaborTypeId;// 工种类型
    private String trainingAgencySoId;
    private String creditHoursId;// 课时id

    private int aliveFaceCheckNumber;// 人脸检测次数
    private int aliveFaceCheckOvertimeSecond;// 人脸检测超时时间
    private int aliveFaceOvertimeActionNumber;// 超时后进入活体检测的次数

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

    public int getTrainingCategoryId() {
        return trainingCategoryId;
    }

    public void setTrainingCategoryId(int trainingCategoryId) {
        this.trainingCategoryId = trainingCategoryId;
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

    public String getTrainingPlanId() {
        return trainingPlanId;
    }

    public void setTrainingPlanId(String trainingPlanId) {
        this.trainingPlanId = trainingPlanId;
    }

    public String getTrainingLaborTypeId() {
        return trainingLaborTypeId;
    }

    public void setTrainingLaborTypeId(String trainingLaborTypeId) {
        this.trainingLaborTypeId = trainingLaborTypeId;
    }

    public String getTrainingAgencySoId() {
        return trainingAgencySoId;
    }

    public void setTrainingAgencySoId(String trainingAgencySoId) {
        this.trainingAgencySoId = trainingAgencySoId;
    }

    public String getCreditHoursId() {
        return creditHoursId;
    }

    public void setCreditHoursId(String creditHoursId) {
        this.creditHoursId = creditHoursId;
    }

    /**
     * Writes the clamp back to the field, so -3 or 0 become a stored 1 and 4 stays 4; later reads
     * return the clamped value.
     */
    public int getAliveFaceCheckNumber() {
        if(aliveFaceCheckNumber < 1) {
            aliveFaceCheckNumber = 1;
        }
        return aliveFaceCheckNumber;
    }

    public void setAliveFaceCheckNumber(int aliveFaceCheckNumber) {
        this.aliveFaceCheckNumber = aliveFaceCheckNumber;
    }

    /**
     * No default is applied here, unlike TrainStrategy's getter, which turns 0 into 15.
     */
    public int getAliveFaceCheckOvertimeSecond() {
        return aliveFaceCheckOvertimeSecond;
    }

    public void setAliveFaceCheckOvertimeSecond(int aliveFaceCheckOvertimeSecond) {
        this.aliveFaceCheckOvertimeSecond = aliveFaceCheckOvertimeSecond;
    }

    /**
     * Also returned unchanged; TrainStrategy's getter turns 0 into 5 instead.
     */
    public int getAliveFaceOvertimeActionNumber() {
        return aliveFaceOvertimeActionNumber;
    }

    public void setAliveFaceOvertimeActionNumber(int aliveFaceOvertimeActionNumber) {
        this.aliveFaceOvertimeActionNumber = aliveFaceOvertimeActionNumber;
    }
}
