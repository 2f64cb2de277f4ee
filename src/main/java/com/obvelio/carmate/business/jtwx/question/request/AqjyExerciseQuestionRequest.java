/*
 * Request bean that carries the parameters for listing practice questions. It overrides method()
 * to give the endpoint path and overrides system() to return 1, which most sibling requests in
 * this package also return.
 */
package com.obvelio.carmate.business.jtwx.question.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class AqjyExerciseQuestionRequest extends JavaRequestBean {

	private String suId;

	public String getSuId() {
		return suId;
	}

	public void setSuId(String suId) {
		this.suId = suId;
	}

	@Override
	public String method() {
		return "/apiPhone/listQuestionExercise";
	}

	@Override
	public int system() {
		return 1;
	}

	/**
	 * These fields sit after the overrides but belong to the same bean; as primitive ints,
	 * examType, trainingCategoryId and exerciseQuestionSelectedCount read back as 0 when no setter
	 * is called.
	 */
	private String planId;
	private int examType;
	private int trainingCategoryId;
	private int exerciseQuestionSelectedCount;
	//题库数量

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public int getExamType() {
		return examType;
	}

	public void setExamType(int examType) {
		this.examType = examType;
	}

	public int getTrainingCategoryId() {
		return trainingCategoryId;
	}

	public void setTrainingCategoryId(int trainingCategoryId) {
		this.trainingCategoryId = trainingCategoryId;
	}

	public int getExerciseQuestionSelectedCount() {
		return exerciseQuestionSelectedCount;
	}

	public void setExerciseQuestionSelectedCount(int exerciseQuestionSelectedCount) {
		this.exerciseQuestionSelectedCount = exerciseQuestionSelectedCount;
	}
}
