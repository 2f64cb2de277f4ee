/*
 * Request bean for one page of a user's exam records, filtered by training category, with paging
 * set by pageNo and pageSize.
 */
package com.obvelio.carmate.business.jtwx.question.request;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * One page of the user's exam records in a training category. pageNo starts at 1.
 */
public class ExamRecordRequest extends JavaRequestBean {

	private String suId;
	/**
	 * The int default is 0, which is below the first page, so set it before sending.
	 */
	private int pageNo;
	/**
	 * Also 0 by default, which asks for an empty page unless it is set.
	 */
	private int pageSize;
	private int trainingCategoryId;

	public String getSuId() {
		return suId;
	}

	public void setSuId(String suId) {
		this.suId = suId;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTrainingCategoryId() {
		return trainingCategoryId;
	}

	public void setTrainingCategoryId(int trainingCategoryId) {
		this.trainingCategoryId = trainingCategoryId;
	}

	@Override
	public String method() {
		return "/exam/getExamRecordList";
	}
}
