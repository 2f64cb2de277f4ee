/*
 * Request bean that uploads the answers recorded for an industry exam. It identifies the exam by
 * user, application, plan, paper, test count and subject type, and holds the answers as a list of
 * SubmitExamPaperRequest.Dtj pairs. It targets /exam/industry/answer/update with system value 1,
 * and CompanyPlanUploadExamRecordRequest reuses it with a different path.
 */
package com.obvelio.carmate.business.jtwx.question.request;

import com.obvelio.carmate.http.JavaRequestBean;

import java.util.List;

public class JtwxUploadExamRecordRequest extends JavaRequestBean {

	private String suId;
	private String applyId;
	private String trainingPlanId;
	private int testCount;
	private int subjectType;
	private String testPaperId;

	public String getTrainingPlanId() {
		return trainingPlanId;
	}

	public void setTrainingPlanId(String trainingPlanId) {
		this.trainingPlanId = trainingPlanId;
	}

	public String getTestPaperId() {
		return testPaperId;
	}

	public void setTestPaperId(String testPaperId) {
		this.testPaperId = testPaperId;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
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

	public int getSubjectType() {
		return subjectType;
	}

	public void setSubjectType(int subjectType) {
		this.subjectType = subjectType;
	}

	/**
	 * Returns the stored list itself, not a copy, so any change made through the returned list
	 * alters this request.
	 */
	public List<SubmitExamPaperRequest.Dtj> getExeamAnswerList() {
		return exeamAnswerList;
	}

	public void setExeamAnswerList(List<SubmitExamPaperRequest.Dtj> exeamAnswerList) {
		this.exeamAnswerList = exeamAnswerList;
	}

	/**
	 * Package-private rather than private, so classes in this package can read or replace the list
	 * without the accessors; it stays null until it is set.
	 */
	List<SubmitExamPaperRequest.Dtj> exeamAnswerList;

	@Override
	public String method() {
		return "/exam/industry/answer/update";
	}

	@Override
	public int system() {
		return 1;
	}

}
