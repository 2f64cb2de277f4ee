/*
 * Request bean for face recognition during an industry exercise. It names the user, application,
 * plan, curriculum item and chapter, carries a fullAreaStream string, and targets the industry
 * recognition path with system value 1. None of the fields is validated here, so the caller has to
 * set each ID it needs before the request is used.
 */
package com.obvelio.carmate.business.jtwx.question.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class JtwxExamVerifyFaceRequest extends JavaRequestBean {

	private String applyId;
	private int trainingCategoryId;
	private String suId;
	private String planId;
	/**
	 * CompanyPlanExamVerifyFaceRequest has no counterpart to curriculumDataId or chapterId; that
	 * class identifies the exercise through plan fields instead.
	 */
	private String curriculumDataId;
	private String chapterId;
	private String fullAreaStream;

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public int getTrainingCategoryId() {
		return trainingCategoryId;
	}

	public void setTrainingCategoryId(int trainingCategoryId) {
		this.trainingCategoryId = trainingCategoryId;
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

	public String getCurriculumDataId() {
		return curriculumDataId;
	}

	public void setCurriculumDataId(String curriculumDataId) {
		this.curriculumDataId = curriculumDataId;
	}

	public String getChapterId() {
		return chapterId;
	}

	public void setChapterId(String chapterId) {
		this.chapterId = chapterId;
	}

	public String getFullAreaStream() {
		return fullAreaStream;
	}

	public void setFullAreaStream(String fullAreaStream) {
		this.fullAreaStream = fullAreaStream;
	}

	@Override
	public String method() {
		return "/api/faceRecognition/industry/fomalExcercise/recognition";
	}


	@Override
	public int system() {
		return 1;
	}

}
