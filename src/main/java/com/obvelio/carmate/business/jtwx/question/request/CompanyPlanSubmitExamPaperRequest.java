/*
 * Keeps every field and the system() value of JtwxSubmitExamPaperRequest; only the path changes,
 * dropping /industry.
 */
package com.obvelio.carmate.business.jtwx.question.request;

public class CompanyPlanSubmitExamPaperRequest extends JtwxSubmitExamPaperRequest {

	@Override
	public String method() {
		return "/exam/submitGrade";
	}

}
