/*
 * Request bean that submits a finished industry exam. It carries identity and paper IDs, the paper
 * settings (time limit, paper type, subject type, pass score, test count) and the result (begin
 * and end time strings, score, face report IDs), and it targets /exam/industry/submitGrade with
 * system value 1. CompanyPlanSubmitExamPaperRequest extends this class and only swaps the path, so
 * any field added here is carried by the company-plan submit as well.
 */
package com.obvelio.carmate.business.jtwx.question.request;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * Compared with SubmitExamPaperRequest, this bean has no answer list, no soId and no platform
 * field, and its system() returns 1 rather than 3.
 */
public class JtwxSubmitExamPaperRequest extends JavaRequestBean {

	private String suId;
	private String applyId;
	private String trainingPlanId;
	private String testPaperId;
	private int limitTime;
	private int testPaperType;
	private int subjectType;
	/**
	 * score and passScore are both plain ints, and nothing here compares them, so this bean does
	 * not decide pass or fail.
	 */
	private int passScore;
	private int testCount;
	/**
	 * The times are kept as Strings, and no format is enforced here; whatever text the caller sets
	 * is carried as is.
	 */
	private String beginTime;
	private String endTime;
	private int score;
	/**
	 * All face report IDs travel in this one String rather than in a list.
	 */
	private String faceReportIds;

	public String getTrainingPlanId() {
		return trainingPlanId;
	}

	public void setTrainingPlanId(String trainingPlanId) {
		this.trainingPlanId = trainingPlanId;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getTestPaperId() {
		return testPaperId;
	}

	public void setTestPaperId(String testPaperId) {
		this.testPaperId = testPaperId;
	}

	public int getLimitTime() {
		return limitTime;
	}

	public void setLimitTime(int limitTime) {
		this.limitTime = limitTime;
	}

	public int getTestPaperType() {
		return testPaperType;
	}

	public void setTestPaperType(int testPaperType) {
		this.testPaperType = testPaperType;
	}

	public int getSubjectType() {
		return subjectType;
	}

	public void setSubjectType(int subjectType) {
		this.subjectType = subjectType;
	}

	public int getPassScore() {
		return passScore;
	}

	public void setPassScore(int passScore) {
		this.passScore = passScore;
	}

	public String getSuId() {
		return suId;
	}

	public void setSuId(String suId) {
		this.suId = suId;
	}

	public int getTestCount() {
		return testCount;
	}

	public void setTestCount(int testCount) {
		this.testCount = testCount;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public String getFaceReportIds() {
		return faceReportIds;
	}

	public void setFaceReportIds(String faceReportIds) {
		this.faceReportIds = faceReportIds;
	}

	@Override
	public String method() {
		return "/exam/industry/submitGrade";
	}

	@Override
	public int system() {
		return 1;
	}

}
