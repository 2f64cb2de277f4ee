/*
 * Request bean that submits a finished exam paper together with its answers. Besides the IDs and
 * paper settings it shares with JtwxSubmitExamPaperRequest, it carries soId, coursewareId,
 * trainingLaborTypeId, businessType, a platform value and examAnswerList, a list of Dtj answer
 * pairs. It targets /exam/submitGrade with system value 3: the same path as
 * CompanyPlanSubmitExamPaperRequest but a different system value. JtwxUploadExamRecordRequest and
 * its subclass also use the nested Dtj type for their answer lists.
 */
package com.obvelio.carmate.business.jtwx.question.request;

import com.obvelio.carmate.http.JavaRequestBean;

import java.io.Serializable;
import java.util.List;

public class SubmitExamPaperRequest extends JavaRequestBean {

	private String soId;
	private String suId;
	private String trainingPlanId;
	private String coursewareId;
	private String testPaperId;
	private int limitTime;
	private int testPaperType;
	private String trainingLaborTypeId;
	private int businessType;
	private int passScore;
	private int testCount;
	/**
	 * Like the other time fields in this package, these are plain Strings whose format is not
	 * checked.
	 */
	private String beginTime;
	private String endTime;
	private int score;
	private String faceReportIds;
	/**
	 * Every new instance starts with platform at 3, which only setPlatform changes, while the
	 * other ints start at 0.
	 */
	private int platform = 3;
	/**
	 * Null until setExamAnswerList is called; the setter keeps the caller's list by reference
	 * rather than copying it.
	 */
	private List<Dtj> examAnswerList;

	public String getTrainingPlanId() {
		return trainingPlanId;
	}

	public void setTrainingPlanId(String trainingPlanId) {
		this.trainingPlanId = trainingPlanId;
	}

	public String getSoId() {
		return soId;
	}

	public void setSoId(String soId) {
		this.soId = soId;
	}

	public String getTrainingLaborTypeId() {
		return trainingLaborTypeId;
	}

	public void setTrainingLaborTypeId(String trainingLaborTypeId) {
		this.trainingLaborTypeId = trainingLaborTypeId;
	}

	public String getCoursewareId() {
		return coursewareId;
	}

	public void setCoursewareId(String coursewareId) {
		this.coursewareId = coursewareId;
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

	public int getPlatform() {
		return platform;
	}

	public void setPlatform(int platform) {
		this.platform = platform;
	}

	public int getBusinessType() {
		return businessType;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}

	public List<Dtj> getExamAnswerList() {
		return examAnswerList;
	}

	public void setExamAnswerList(List<Dtj> examAnswerList) {
		this.examAnswerList = examAnswerList;
	}

	@Override
	public String method() {
		return "/exam/submitGrade";
	}

	@Override
	public int system() {
		return 3;
	}

	/**
	 * One answer: the answer text keyed by exerciseId. It implements Serializable, and its only
	 * constructor takes both values, so it has no no-argument constructor.
	 */
	public static class Dtj implements Serializable{

		private String answer;
		private String exerciseId;

		public Dtj(String answer, String exerciseId) {
			this.answer = answer;
			this.exerciseId = exerciseId;
		}

		public String getAnswer() {
			return answer;
		}

		public void setAnswer(String answer) {
			this.answer = answer;
		}

		public String getExerciseId() {
			return exerciseId;
		}

		public void setExerciseId(String exerciseId) {
			this.exerciseId = exerciseId;
		}
	}

}
