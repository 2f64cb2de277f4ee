/*
 * Request bean for reading the exam parameter configuration, keyed by user, application, paper
 * type, category and city management ID, and sent to /exam/getExamParamterConfig.
 */
package com.obvelio.carmate.business.jtwx.question.request;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * Only method() is overridden here, so this request's system() value is whatever JavaRequestBean
 * returns.
 */
public class PlanExamDoneInfoRequest extends JavaRequestBean {

	private String suId;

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

	public Integer getTestPaperType() {
		return testPaperType;
	}

	public void setTestPaperType(Integer testPaperType) {
		this.testPaperType = testPaperType;
	}

	public Integer getTrainingCategoryId() {
		return trainingCategoryId;
	}

	public void setTrainingCategoryId(Integer trainingCategoryId) {
		this.trainingCategoryId = trainingCategoryId;
	}

	public String getCityManagementId() {
		return cityManagementId;
	}

	public void setCityManagementId(String cityManagementId) {
		this.cityManagementId = cityManagementId;
	}

	private String applyId;
	/**
	 * These are Integer rather than int, so they stay null when unset instead of reading as 0 like
	 * the int fields in the other requests.
	 */
	private Integer testPaperType;
	private Integer trainingCategoryId;
	private String cityManagementId;

	@Override
	public String method() {
		return "/exam/getExamParamterConfig";
	}

}
