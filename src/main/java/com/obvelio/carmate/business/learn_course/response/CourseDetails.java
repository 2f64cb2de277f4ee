/*
 * Carries the data for one course detail view: enrolment and training-plan fields (application id,
 * plan, sign URL, current position, credit settings, strategy) alongside the course's own fields
 * (name, cover, description, rating, progress seconds, chapter list). Apart from getCourseName,
 * which picks a display title from either group, every method is a plain getter or setter with no
 * checks, so values pass through unchanged. Two fields start from non-zero defaults,
 * creditHoursUnit at 60 and remainingClassHoursPerDay at -1; every other field starts at null or
 * 0.
 */
package com.obvelio.carmate.business.learn_course.response;

import com.obvelio.carmate.business.learn_course.entity.Curriculum;
import com.obvelio.carmate.business.learn_course.entity.TrainStrategy;

import java.util.List;

public class CourseDetails {

    private String applyId;//报名id
    private String planId;    // 培训方案id
    private String planName;    // 培训方案名称
    private String signUrl;    // 签名URL
    private String currentChapterId; // 当前学习章节id
    private String currentCurriculumDataId; // 当前学习的课程id
    private String cityCode;//城市编码
    /**
     * Stored as a plain int and the setter accepts any value, so the 0/1 range is only a
     * convention that callers must keep.
     */
    private int supportDeletingEnrollmentRecords;//是否支持报名记录删除的全局参数，取值0和1
    /**
     * Both this list and curriculumDataList are held by reference: the getter returns the same
     * List object given to the setter, so changing it from outside changes this object too.
     */
    private List<Curriculum> trainingPlanCreditHourReportCurriclumIndustryPOS;//当前方案下的所有课程的培训进度数据
    /**
     * A new instance reports 60 until setCreditHoursUnit replaces it; nothing in this class uses
     * the value in a calculation.
     */
    private int creditHoursUnit = 60;//学分 计算
    private int trainingState;//报名状态
    private TrainStrategy userStrategy; // 剩余学习策略

    /**
     * Starts at -1 rather than 0, so a caller checking for zero remaining hours will not match an
     * instance whose value was never set.
     */
    private int remainingClassHoursPerDay = -1; // 剩余可学课时
    private String id; // 课程id
    private String name; // 课程名称
    private String coverUrl; // 课程图片
    private String description; // 课程简介
    private String soId;
    private String organizationName; // 课程所属机构名称
    private String curriculumDataId;
    private int collectState; // 收藏状态 0未收藏 1已收藏
    private String praiseRate; // 好评率
    private int purchasesCount; // 已购买用户数
    /**
     * No unit is stated for this field; learnedSecond is in seconds, and the class does no
     * conversion or comparison between the two.
     */
    private int totalSecond;
    private int learnedSecond; // 已学时长，单位秒
    private List<Curriculum> curriculumDataList; // 章节数据
    private int needSign;


    /**
     * Picks a display title: name if it is non-null, otherwise planName, otherwise null. With name
     * "Safety" and planName "Plan A" it returns "Safety"; with name null it returns "Plan A". An
     * empty name still counts as present and is returned as-is rather than falling back to
     * planName.
     */
    public String getCourseName(){
        if (getName() != null) {
            return getName();
        }
        if (getPlanName() != null) {
            return getPlanName();
        }
        return null;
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

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public String getCurrentChapterId() {
        return currentChapterId;
    }

    public void setCurrentChapterId(String currentChapterId) {
        this.currentChapterId = currentChapterId;
    }

    public String getCurrentCurriculumDataId() {
        return currentCurriculumDataId;
    }

    public void setCurrentCurriculumDataId(String currentCurriculumDataId) {
        this.currentCurriculumDataId = currentCurriculumDataId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getSupportDeletingEnrollmentRecords() {
        return supportDeletingEnrollmentRecords;
    }

    public void setSupportDeletingEnrollmentRecords(int supportDeletingEnrollmentRecords) {
        this.supportDeletingEnrollmentRecords = supportDeletingEnrollmentRecords;
    }

    public List<Curriculum> getTrainingPlanCreditHourReportCurriclumIndustryPOS() {
        return trainingPlanCreditHourReportCurriclumIndustryPOS;
    }

    public void setTrainingPlanCreditHourReportCurriclumIndustryPOS(List<Curriculum> trainingPlanCreditHourReportCurriclumIndustryPOS) {
        this.trainingPlanCreditHourReportCurriclumIndustryPOS = trainingPlanCreditHourReportCurriclumIndustryPOS;
    }

    public int getCreditHoursUnit() {
        return creditHoursUnit;
    }

    public void setCreditHoursUnit(int creditHoursUnit) {
        this.creditHoursUnit = creditHoursUnit;
    }

    public int getTrainingState() {
        return trainingState;
    }

    public void setTrainingState(int trainingState) {
        this.trainingState = trainingState;
    }

    public String getCurriculumDataId() {
        return curriculumDataId;
    }

    public void setCurriculumDataId(String curriculumDataId) {
        this.curriculumDataId = curriculumDataId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public int getCollectState() {
        return collectState;
    }

    public void setCollectState(int collectState) {
        this.collectState = collectState;
    }

    public String getPraiseRate() {
        return praiseRate;
    }

    public void setPraiseRate(String praiseRate) {
        this.praiseRate = praiseRate;
    }

    public int getPurchasesCount() {
        return purchasesCount;
    }

    public void setPurchasesCount(int purchasesCount) {
        this.purchasesCount = purchasesCount;
    }

    public int getTotalSecond() {
        return totalSecond;
    }

    public void setTotalSecond(int totalSecond) {
        this.totalSecond = totalSecond;
    }

    public int getLearnedSecond() {
        return learnedSecond;
    }

    public void setLearnedSecond(int learnedSecond) {
        this.learnedSecond = learnedSecond;
    }

    public TrainStrategy getUserStrategy() {
        return userStrategy;
    }

    public void setUserStrategy(TrainStrategy userStrategy) {
        this.userStrategy = userStrategy;
    }

    public int getRemainingClassHoursPerDay() {
        return remainingClassHoursPerDay;
    }

    public void setRemainingClassHoursPerDay(int remainingClassHoursPerDay) {
        this.remainingClassHoursPerDay = remainingClassHoursPerDay;
    }

    public List<Curriculum> getCurriculumDataList() {
        return curriculumDataList;
    }

    public void setCurriculumDataList(List<Curriculum> curriculumDataList) {
        this.curriculumDataList = curriculumDataList;
    }

    public int getNeedSign() {
        return needSign;
    }

    public void setNeedSign(int needSign) {
        this.needSign = needSign;
    }

}
