/*
 * Serializable holder for one training plan as returned by the server: identifiers and names,
 * settlement and payment state, scheduled times, progress, exercise and exam counters,
 * question-bank references and a learning-ban window. It only stores values; every field has a
 * plain getter and setter with no validation or derived logic. The fields have package access, so
 * IndustryPlan, which is in the same package and extends this class, can read them directly as
 * well as through the accessors.
 */
package com.obvelio.carmate.business.jtwx.bean.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and instances serialized before the change will no longer
 * deserialize.
 */
public class CompanyPlan implements Serializable {

    String trainingPlanId;//    培训计划ID
    String trainingPlanName;//    培训计划名称
    String trainingPlanUserId;//    学习人
    int trainingCategoryId;//    系统培训类别id
    String trainingCategoryName;//    培训类别名称
    int settleType;//    结算类型 1:按计划数 2:按学时数
    int payType;//    支付方式结算类型 1:产品 2:平台币(电子券)
    /**
     * An int field left unset reads 0, and for payState, isLearnTag, planCategory,
     * whetherFinishExam and forbiddenToLearn, 0 is also a meaningful value per their own comments,
     * so an unset value cannot be detected.
     */
    int payState;//    支付状态 0:未生成 1:待付款 2:已付款
    /**
     * trainingHours, currentProgress and the had* counters are independent ints; nothing here
     * relates progress to hours or caps hadExercise at exerciseNumbers, so any such comparison
     * belongs to the caller.
     */
    int trainingHours;//    课时
    int currentProgress;//    学习进度
    /**
     * Every time value in this class is a string that nothing here parses, so the order of
     * planBeginTime and planEndTime, or of the ban window, is whatever the source supplied.
     */
    String planBeginTime;//    预约开始时间
    String planEndTime;//    预约结束时间
    int hadExercise;//    已经完成练习次数
    int hadSimulateExam;//    已经完成模拟考试次数
    int hadFormalExam;//    已经完成正式考试次数
    int exerciseNumbers;//    练习次数
    /**
     * The two progress codes use different bases, trainingState starting at 1 and isLearnTag at 0,
     * so code that moves between them must convert the number rather than copy it.
     */
    int trainingState;//    学习状态 1:未进行 2:学习中 3:学习完成
    int isLearnTag;//    学习状态 0:未进行 1:学习中 2:学习完成
    String goodsId;
    int planCategory;//    计划分类 0:传统计划 1:智能计划
    String submitTime;//    计划提交时间(创建时间)
    int whetherFinishExam;//    	是否考试完成标识(0 否 1是):主要供智能计划使用
    int examType; //表示考试类型
    String subjectNameOne;//    科目一(考试)名称
    String subjectNameTwo;//    科目二(考试)名称
    /**
     * The province-level and city-level bank ids are independent fields; this class does not
     * choose between them, and either may be null.
     */
    String questionStoreId;	//	省级题库id
    String regionQuestionStoreId;	//市级题库id
    /**
     * The ban flag and its window are separate fields, so the flag can be 1 while both times are
     * null, or the reverse; a caller checking a ban should read all three.
     */
    int forbiddenToLearn;//	是否禁止学习标识(0:否 1是)
    String forbiddenToLearnBeginTime;// 禁止学习开始时间
    String forbiddenToLearnEndTime;//禁止学习结束时间

    /**
     * A getter returns the stored value or its default (null for strings, 0 for ints), and a
     * setter overwrites the field without checks.
     */
    public String getTrainingPlanId() {
        return trainingPlanId;
    }

    public void setTrainingPlanId(String trainingPlanId) {
        this.trainingPlanId = trainingPlanId;
    }

    public String getTrainingPlanName() {
        return trainingPlanName;
    }

    public void setTrainingPlanName(String trainingPlanName) {
        this.trainingPlanName = trainingPlanName;
    }

    public String getTrainingPlanUserId() {
        return trainingPlanUserId;
    }

    public void setTrainingPlanUserId(String trainingPlanUserId) {
        this.trainingPlanUserId = trainingPlanUserId;
    }

    public int getTrainingCategoryId() {
        return trainingCategoryId;
    }

    public void setTrainingCategoryId(int trainingCategoryId) {
        this.trainingCategoryId = trainingCategoryId;
    }

    public String getTrainingCategoryName() {
        return trainingCategoryName;
    }

    public void setTrainingCategoryName(String trainingCategoryName) {
        this.trainingCategoryName = trainingCategoryName;
    }

    public int getSettleType() {
        return settleType;
    }

    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public int getTrainingHours() {
        return trainingHours;
    }

    public void setTrainingHours(int trainingHours) {
        this.trainingHours = trainingHours;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public String getPlanBeginTime() {
        return planBeginTime;
    }

    public void setPlanBeginTime(String planBeginTime) {
        this.planBeginTime = planBeginTime;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public int getHadExercise() {
        return hadExercise;
    }

    public void setHadExercise(int hadExercise) {
        this.hadExercise = hadExercise;
    }

    public int getHadSimulateExam() {
        return hadSimulateExam;
    }

    public void setHadSimulateExam(int hadSimulateExam) {
        this.hadSimulateExam = hadSimulateExam;
    }

    public int getHadFormalExam() {
        return hadFormalExam;
    }

    public void setHadFormalExam(int hadFormalExam) {
        this.hadFormalExam = hadFormalExam;
    }

    public int getExerciseNumbers() {
        return exerciseNumbers;
    }

    public void setExerciseNumbers(int exerciseNumbers) {
        this.exerciseNumbers = exerciseNumbers;
    }

    public int getTrainingState() {
        return trainingState;
    }

    public void setTrainingState(int trainingState) {
        this.trainingState = trainingState;
    }

    public int getIsLearnTag() {
        return isLearnTag;
    }

    public void setIsLearnTag(int isLearnTag) {
        this.isLearnTag = isLearnTag;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getPlanCategory() {
        return planCategory;
    }

    public void setPlanCategory(int planCategory) {
        this.planCategory = planCategory;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public int getWhetherFinishExam() {
        return whetherFinishExam;
    }

    public void setWhetherFinishExam(int whetherFinishExam) {
        this.whetherFinishExam = whetherFinishExam;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public String getSubjectNameOne() {
        return subjectNameOne;
    }

    public void setSubjectNameOne(String subjectNameOne) {
        this.subjectNameOne = subjectNameOne;
    }

    public String getSubjectNameTwo() {
        return subjectNameTwo;
    }

    public void setSubjectNameTwo(String subjectNameTwo) {
        this.subjectNameTwo = subjectNameTwo;
    }

    public String getQuestionStoreId() {
        return questionStoreId;
    }

    public void setQuestionStoreId(String questionStoreId) {
        this.questionStoreId = questionStoreId;
    }

    public String getRegionQuestionStoreId() {
        return regionQuestionStoreId;
    }

    public void setRegionQuestionStoreId(String regionQuestionStoreId) {
        this.regionQuestionStoreId = regionQuestionStoreId;
    }

    public int getForbiddenToLearn() {
        return forbiddenToLearn;
    }

    public void setForbiddenToLearn(int forbiddenToLearn) {
        this.forbiddenToLearn = forbiddenToLearn;
    }

    public String getForbiddenToLearnBeginTime() {
        return forbiddenToLearnBeginTime;
    }

    public void setForbiddenToLearnBeginTime(String forbiddenToLearnBeginTime) {
        this.forbiddenToLearnBeginTime = forbiddenToLearnBeginTime;
    }

    public String getForbiddenToLearnEndTime() {
        return forbiddenToLearnEndTime;
    }

    public void setForbiddenToLearnEndTime(String forbiddenToLearnEndTime) {
        this.forbiddenToLearnEndTime = forbiddenToLearnEndTime;
    }
}
