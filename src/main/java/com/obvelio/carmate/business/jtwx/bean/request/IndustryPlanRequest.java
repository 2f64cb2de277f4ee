/*
 * Request bean for the industry variant of the user training-plan listing: the same filter fields
 * as CompanyPlanRequest, a separate endpoint path, and again the system value 1.
 */
package com.obvelio.carmate.business.jtwx.bean.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class IndustryPlanRequest extends JavaRequestBean {

    private String suId;

    /**
     * Category and state are strings here, so an unset filter stays null rather than reading 0 as
     * in CompanyPlanRequest; callers must pass the numbers as text, for example via
     * String.valueOf(id).
     */
    private String trainingCategoryId;
    private String trainingState;
    /**
     * Begin and end of the span are stored as given, with no format or ordering check.
     */
    private String planBeginTimeSpanBegin;
    private String planBeginTimeSpanEnd;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getTrainingCategoryId() {
        return trainingCategoryId;
    }

    public void setTrainingCategoryId(String trainingCategoryId) {
        this.trainingCategoryId = trainingCategoryId;
    }

    public String getTrainingState() {
        return trainingState;
    }

    public void setTrainingState(String trainingState) {
        this.trainingState = trainingState;
    }

    public String getPlanBeginTimeSpanBegin() {
        return planBeginTimeSpanBegin;
    }

    public void setPlanBeginTimeSpanBegin(String planBeginTimeSpanBegin) {
        this.planBeginTimeSpanBegin = planBeginTimeSpanBegin;
    }

    public String getPlanBeginTimeSpanEnd() {
        return planBeginTimeSpanEnd;
    }

    public void setPlanBeginTimeSpanEnd(String planBeginTimeSpanEnd) {
        this.planBeginTimeSpanEnd = planBeginTimeSpanEnd;
    }

    @Override
    public int system() {
        return 1;
    }

    @Override
    public String method() {
        return "/api/trainingPlan/industry/listUserTrainingPlan";
    }
}
