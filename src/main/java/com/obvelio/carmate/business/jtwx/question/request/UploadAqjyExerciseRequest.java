/*
 * Request bean that uploads which practice questions a user has finished for a plan and category.
 * It lists those questions as Question objects that carry only an id, and targets
 * /apiPhone/uploadFinishedExercise with system value 1.
 */
package com.obvelio.carmate.business.jtwx.question.request;

import com.obvelio.carmate.http.JavaRequestBean;

import java.util.List;

public class UploadAqjyExerciseRequest extends JavaRequestBean {

	private String suId;

	public String getSuId() {
		return suId;
	}

	public void setSuId(String suId) {
		this.suId = suId;
	}

	@Override
	public String method() {
		return "/apiPhone/uploadFinishedExercise";
	}

	@Override
	public int system() {
		return 1;
	}

	private String planId;
	/**
	 * A primitive int, so an unset category reads as 0.
	 */
	private int trainingCategoryId;

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public int getTrainingCategoryId() {
		return trainingCategoryId;
	}

	public void setTrainingCategoryId(int trainingCategoryId) {
		this.trainingCategoryId = trainingCategoryId;
	}

	public List<Question> getQuestionIdRecords() {
		return questionIdRecords;
	}

	public void setQuestionIdRecords(List<Question> questionIdRecords) {
		this.questionIdRecords = questionIdRecords;
	}

	/**
	 * Null until it is set; the getter and setter pass the same list reference through without
	 * copying it.
	 */
	private List<Question> questionIdRecords;

	/**
	 * Holds only an id, which the implicit default constructor leaves null until setId is called.
	 */
	public static class Question {
		private String id;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}
	}
}
