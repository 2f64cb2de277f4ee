/*
 * Holds a training strategy's switches and intervals as ints, which the field comments define as 1
 * for on and 0 for off. Some getters replace 0 with a default: the face-collect interval returns
 * 900 without storing it, while the live-check timeout (15), overtime action count (5) and check
 * number (1) are written back. whetherProcessCheckFace combines the master face switch with the
 * in-process flag. whetherUploadProcess and getUploadProcessPeriod use ConstantsUtil.isPlatCourse
 * to choose between the progress-report pair and the credit-hour pair.
 */
package com.obvelio.carmate.business.learn_course.entity;

import com.obvelio.carmate.utils.ConstantsUtil;

public class TrainStrategy {
    private int whetherFaceCheck; // 人脸采集策略是否启用 1:启用，0:不启用
    private int faceCollectPeriodType; // 人脸采集类型 0:按课程规则采集 1:按采集周期实时采集(秒) 2:按随机规则采集
    private int faceCollectPeriodInterval; // 人脸采集周期时间间隔
    private int learningTrajectoryIsCollect; // 学习轨迹是否启用
    private int learningTrajectoryInterval; // 学习轨迹时间间隔
    private int courseFaceIsCollect; //课程人脸是否收集。1:是 0:否
    private int whetherProgressReport; // 进度汇报是否启用
    private int progressReportPeriod; // 进度汇报间隔时间
    private int whetherCreditHourReport; // 课时汇报是否启用
    private int creditReportPeriod; // 学时汇报间隔时间
    private int curriculumBeginFaceIsCollect;// 课程开始时是否采集人脸,策略启用后,该属性启用 1:启用,0:不启用
    private int curriculumProcessFaceIsCollect;// 课程学习过程中是否采集人脸,策略启用后,该属性启用 1:启用,0:不启用
    private int curriculumEndFaceIsCollect;// 课程结束时是否采集人脸,策略启用后,该属性启用 1:启用,0:不启用

    private int aliveFaceCheckNumber;// 人脸检测次数
    private int aliveFaceCheckOvertimeSecond;// 人脸检测超时时间
    private int aliveFaceOvertimeActionNumber;// 超时后进入活体检测的次数

    /**
     * interactInterval, logoutInterval and both learning time limits have no defaults; their
     * getters return 0 when unset.
     */
    private int interactInterval;// 与服务器交互时间间隔
    private int logoutInterval;// 退出登录时间间隔

    private int limitLearningStartTime;// 限制学习开始时间
    private int limitLearningEndTime;// 限制学习结束时间

    private int learnOnlineCheckIsCollect;// 在线学习课程考试是否采集 1:是,0:否

    public int getWhetherFaceCheck() {
        return whetherFaceCheck;
    }

    public void setWhetherFaceCheck(int whetherFaceCheck) {
        this.whetherFaceCheck = whetherFaceCheck;
    }

    public int getFaceCollectPeriodType() {
        return faceCollectPeriodType;
    }

    public void setFaceCollectPeriodType(int faceCollectPeriodType) {
        this.faceCollectPeriodType = faceCollectPeriodType;
    }

    public int getFaceCollectPeriodInterval() {
        // Only exactly 0 is replaced and the field keeps its 0; a negative interval is returned as
        // is.
        return faceCollectPeriodInterval == 0 ? 900 : faceCollectPeriodInterval; // 默认是15分钟
    }

    public void setFaceCollectPeriodInterval(int faceCollectPeriodInterval) {
        this.faceCollectPeriodInterval = faceCollectPeriodInterval;
    }

    public int getCurriculumBeginFaceIsCollect() {
        return curriculumBeginFaceIsCollect;
    }

    public void setCurriculumBeginFaceIsCollect(int curriculumBeginFaceIsCollect) {
        this.curriculumBeginFaceIsCollect = curriculumBeginFaceIsCollect;
    }

    public int getCurriculumProcessFaceIsCollect() {
        return curriculumProcessFaceIsCollect;
    }

    public void setCurriculumProcessFaceIsCollect(int curriculumProcessFaceIsCollect) {
        this.curriculumProcessFaceIsCollect = curriculumProcessFaceIsCollect;
    }

    public int getCurriculumEndFaceIsCollect() {
        return curriculumEndFaceIsCollect;
    }

    public void setCurriculumEndFaceIsCollect(int curriculumEndFaceIsCollect) {
        this.curriculumEndFaceIsCollect = curriculumEndFaceIsCollect;
    }

    public int getAliveFaceCheckOvertimeSecond() {
        // Only exactly 0 becomes 15, which is stored back; a negative value passes through
        // unchanged.
        if(aliveFaceCheckOvertimeSecond == 0) {
            aliveFaceCheckOvertimeSecond = 15;
        }
        return aliveFaceCheckOvertimeSecond;
    }

    public void setAliveFaceCheckOvertimeSecond(int aliveFaceCheckOvertimeSecond) {
        this.aliveFaceCheckOvertimeSecond = aliveFaceCheckOvertimeSecond;
    }

    public int getAliveFaceOvertimeActionNumber() {
        // Same rule as the timeout: 0 is stored back as 5, and any other value is returned as set.
        if(aliveFaceOvertimeActionNumber == 0) {
            aliveFaceOvertimeActionNumber = 5;
        }
        return aliveFaceOvertimeActionNumber;
    }

    public void setAliveFaceOvertimeActionNumber(int aliveFaceOvertimeActionNumber) {
        this.aliveFaceOvertimeActionNumber = aliveFaceOvertimeActionNumber;
    }

    public int getWhetherCreditHourReport() {
        return whetherCreditHourReport;
    }

    public void setWhetherCreditHourReport(int whetherCreditHourReport) {
        this.whetherCreditHourReport = whetherCreditHourReport;
    }

    public int getCreditReportPeriod() {
        return creditReportPeriod;
    }

    public void setCreditReportPeriod(int creditReportPeriod) {
        this.creditReportPeriod = creditReportPeriod;
    }

    public int getLearningTrajectoryIsCollect() {
        return learningTrajectoryIsCollect;
    }

    public void setLearningTrajectoryIsCollect(int learningTrajectoryIsCollect) {
        this.learningTrajectoryIsCollect = learningTrajectoryIsCollect;
    }

    public int getLearningTrajectoryInterval() {
        return learningTrajectoryInterval;
    }

    public void setLearningTrajectoryInterval(int learningTrajectoryInterval) {
        this.learningTrajectoryInterval = learningTrajectoryInterval;
    }

    public int getWhetherProgressReport() {
        return whetherProgressReport;
    }

    public void setWhetherProgressReport(int whetherProgressReport) {
        this.whetherProgressReport = whetherProgressReport;
    }

    public int getProgressReportPeriod() {
        return progressReportPeriod;
    }

    public void setProgressReportPeriod(int progressReportPeriod) {
        this.progressReportPeriod = progressReportPeriod;
    }

    public int getCourseFaceIsCollect() {
        return courseFaceIsCollect;
    }

    public void setCourseFaceIsCollect(int courseFaceIsCollect) {
        this.courseFaceIsCollect = courseFaceIsCollect;
    }

    public int getLimitLearningStartTime() {
        return limitLearningStartTime;
    }

    public void setLimitLearningStartTime(int limitLearningStartTime) {
        this.limitLearningStartTime = limitLearningStartTime;
    }

    public int getLimitLearningEndTime() {
        return limitLearningEndTime;
    }

    public void setLimitLearningEndTime(int limitLearningEndTime) {
        this.limitLearningEndTime = limitLearningEndTime;
    }

    public int getLearnOnlineCheckIsCollect() {
        return learnOnlineCheckIsCollect;
    }

    public void setLearnOnlineCheckIsCollect(int learnOnlineCheckIsCollect) {
        this.learnOnlineCheckIsCollect = learnOnlineCheckIsCollect;
    }

    public int getAliveFaceCheckNumber() {
        // Only 0 becomes 1 here, whereas CheckFaceParams raises every value below 1; for example
        // -2 is returned as -2.
        if(aliveFaceCheckNumber == 0) {
            aliveFaceCheckNumber = 1;
        }
        return aliveFaceCheckNumber;
    }

    public void setAliveFaceCheckNumber(int aliveFaceCheckNumber) {
        this.aliveFaceCheckNumber = aliveFaceCheckNumber;
    }

    public boolean whetherProcessCheckFace() {
        // When the master switch is 0, the result is false whatever the in-process flag says.
        if(whetherFaceCheck == 0) { // 课程人脸采集策略是否启用 1:启用，0:不启用
            return false;
        }
        // Any non-zero master value counts as on, but the in-process flag must be exactly 1;
        // master 2 with process 1 gives true, master 1 with process 2 gives false.
        return curriculumProcessFaceIsCollect == 1;
    }
    // 是否上传进度
    public int whetherUploadProcess(int curriculumTypeCategory) {
        // Platform courses report the progress-report switch and all others the credit-hour
        // switch; the raw int is returned for the caller to compare.
        if(ConstantsUtil.isPlatCourse(curriculumTypeCategory)) {
            return getWhetherProgressReport();
        } else {
            return getWhetherCreditHourReport();
        }
    }
    // 上传进度的时间间隔
    public int getUploadProcessPeriod(int trainingCategoryId) {
        // Uses the same isPlatCourse test as whetherUploadProcess, so the same id always chooses
        // the matching switch and period; the period has no default, and 0 is returned when unset.
        if(ConstantsUtil.isPlatCourse(trainingCategoryId)) {
            return getProgressReportPeriod();
        } else {
            return getCreditReportPeriod();
        }
    }

    public int getInteractInterval() {
        return interactInterval;
    }

    public void setInteractInterval(int interactInterval) {
        this.interactInterval = interactInterval;
    }

    public int getLogoutInterval() {
        return logoutInterval;
    }

    public void setLogoutInterval(int logoutInterval) {
        this.logoutInterval = logoutInterval;
    }
}
