/*
 * Request bean for fetching an industry exercise paper. It carries the same keys as
 * IndustryExerciseQuestionRequest plus testPaperType and cityManagementId, and targets
 * /exam/industry/getExercise with system value 1.
 */
package com.obvelio.carmate.business.jtwx.question.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class JtwxExamPaperRequest extends JavaRequestBean {

	private String suId;
	private String applyId;
	private String trainingPlanIndustryId;
	private int trainingCategoryId;
	/**
	 * testPaperType and examType are separate ints, and neither is checked here, so any value
	 * passes through, including the default 0.
	 */
	private int testPaperType;
	private String cityManagementId;
	private int examType;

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

	public String getTrainingPlanIndustryId() {
		return trainingPlanIndustryId;
	}

	public void setTrainingPlanIndustryId(String trainingPlanIndustryId) {
		this.trainingPlanIndustryId = trainingPlanIndustryId;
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

	public String getCityManagementId() {
		return cityManagementId;
	}

	public void setCityManagementId(String cityManagementId) {
		this.cityManagementId = cityManagementId;
	}

	public int getExamType() {
		return examType;
	}

	public void setExamType(int examType) {
		this.examType = examType;
	}

	/**
	 * Unlike the question-list requests, which use /apiPhone, this path sits under /exam.
	 */
	@Override
	public String method() {
		return "/exam/industry/getExercise";
	}

	@Override
	public int system() {
		return 1;
	}

}
