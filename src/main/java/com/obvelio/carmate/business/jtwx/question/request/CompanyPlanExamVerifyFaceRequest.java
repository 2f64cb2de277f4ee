/*
 * Request bean for a face-recognition step in a company plan exercise. It carries the user, soId,
 * plan, category and training plan IDs plus a fullAreaStream string, and targets the recognition
 * path with system value 1. It matches JtwxExamVerifyFaceRequest, but it uses soId and
 * trainingPlanId where that class uses applyId, curriculumDataId and chapterId.
 */
package com.obvelio.carmate.business.jtwx.question.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class CompanyPlanExamVerifyFaceRequest extends JavaRequestBean {

	private String soId;
	private String suId;
	private String planId;
	/**
	 * A primitive int, so an unset category reads as 0 rather than null.
	 */
	private int trainingCategoryId;
	private String trainingPlanId;
	private String fullAreaStream;

	public String getSoId() {
		return soId;
	}

	public void setSoId(String soId) {
		this.soId = soId;
	}

	public String getSuId() {
		return suId;
	}

	public void setSuId(String suId) {
		this.suId = suId;
	}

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

	public String getTrainingPlanId() {
		return trainingPlanId;
	}

	public void setTrainingPlanId(String trainingPlanId) {
		this.trainingPlanId = trainingPlanId;
	}

	public String getFullAreaStream() {
		return fullAreaStream;
	}

	public void setFullAreaStream(String fullAreaStream) {
		this.fullAreaStream = fullAreaStream;
	}

	/**
	 * This path differs from the JtwxExamVerifyFaceRequest path only by leaving out the /industry
	 * segment.
	 */
	@Override
	public String method() {
		return "/api/faceRecognition/fomalExcercise/recognition";
	}


	@Override
	public int system() {
		return 1;
	}

}
