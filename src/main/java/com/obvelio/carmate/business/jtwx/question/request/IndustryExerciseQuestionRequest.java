/*
 * Request bean for listing practice questions in the industry flow. It is keyed by user,
 * application, industry plan, category and exam type, and targets the industry question-list path
 * with system value 1.
 */
package com.obvelio.carmate.business.jtwx.question.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class IndustryExerciseQuestionRequest extends JavaRequestBean {

	private String suId;
	private String applyId;
	private String trainingPlanIndustryId;
	private int trainingCategoryId;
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

	public int getExamType() {
		return examType;
	}

	public void setExamType(int examType) {
		this.examType = examType;
	}

	/**
	 * This path differs from the AqjyExerciseQuestionRequest path only by the /industry segment,
	 * and this bean uses applyId and trainingPlanIndustryId where that one uses planId and a
	 * selected count.
	 */
	@Override
	public String method() {
		return "/apiPhone/industry/listQuestionExercise";
	}

	@Override
	public int system() {
		return 1;
	}

}
