/*
 * Keeps the fields, answer list and system() of JtwxUploadExamRecordRequest; only the path
 * changes, dropping /industry.
 */
package com.obvelio.carmate.business.jtwx.question.request;

public class CompanyPlanUploadExamRecordRequest extends JtwxUploadExamRecordRequest {

	@Override
	public String method() {
		return "/exam/answer/update";
	}

}
