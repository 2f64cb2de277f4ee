/*
 * Request bean for fetching an exam paper under a training plan. A caller fills the user and
 * organisation ids, the plan, the category, the paper type and the subject through the setters.
 * method() names the endpoint path this request is sent to.
 */
package com.obvelio.carmate.business.jtwx.question.request;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * Fetches an exam paper for a company (safety-education) plan. The industry counterpart is
 * JtwxExamPaperRequest.
 */
public class CompanyPlanExamPaperRequest extends JavaRequestBean {

	private String suId;
	private String soId;
	private String trainingPlanId;
	/**
	 * An unset int stays 0, so a caller that skips this setter sends category 0.
	 */
	private int trainingCategoryId;
	/**
	 * The default 0 is neither of the two documented values, so the caller must choose mock or
	 * formal explicitly.
	 */
	private int testPaperType;// 1:模拟考试 2:正式考试
	/**
	 * The subject is passed as a plain int code and is not checked here.
	 */
	private int examType;// 科目

	public String getSuId() {
		return suId;
	}

	public void setSuId(String suId) {
		this.suId = suId;
	}

	public String getSoId() {
		return soId;
	}

	public void setSoId(String soId) {
		this.soId = soId;
	}

	public String getTrainingPlanId() {
		return trainingPlanId;
	}

	public void setTrainingPlanId(String trainingPlanId) {
		this.trainingPlanId = trainingPlanId;
	}

	public int getTrainingCategoryId() {
		return trainingCategoryId;
	}

	public void setTrainingCategoryId(int trainingCategoryId) {
		this.trainingCategoryId = trainingCategoryId;
	}

	public int getTestPaperType() {
		return testPaperType;
	}

	public void setTestPaperType(int testPaperType) {
		this.testPaperType = testPaperType;
	}

	public int getExamType() {
		return examType;
	}

	public void setExamType(int examType) {
		this.examType = examType;
	}

	@Override
	public String method() {
		// This is the only endpoint-specific piece; the fields above are the payload.
		return "/exam/getExercise";
	}
}
