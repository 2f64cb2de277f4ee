package com.obvelio.carmate.business.jtwx.question.request;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * The questions of one finished exam, with the answers the user handed in. id is the exam record,
 * testPaperId the paper it used.
 */
public class ExamRecordDetailsRequest extends JavaRequestBean {

	private int trainingCategoryId;
	private String testPaperId;
	private String id;

	public int getTrainingCategoryId() {
		return trainingCategoryId;
	}

	public void setTrainingCategoryId(int trainingCategoryId) {
		this.trainingCategoryId = trainingCategoryId;
	}

	public String getTestPaperId() {
		return testPaperId;
	}

	public void setTestPaperId(String testPaperId) {
		this.testPaperId = testPaperId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String method() {
		return "/exam/getExamRecordDetails";
	}
}
