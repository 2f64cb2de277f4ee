/*
 * Request bean for listing a user's training plans: it supplies a fixed endpoint path and the
 * system value 1, and holds the filter values a caller sets before the request is sent.
 */
package com.obvelio.carmate.business.jtwx.bean.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class CompanyPlanRequest extends JavaRequestBean {

    private String suId;
    private String soId;
    /**
     * Kept as int, so an unset value reads as 0 and cannot be told apart from an explicit 0;
     * IndustryPlanRequest keeps the same two filters as strings, which stay null instead.
     */
    private int trainingCategoryId;
    private int trainingState;
    /**
     * Both span bounds are plain text; nothing here parses them or checks that the begin value
     * comes before the end value.
     */
    private String planBeginTimeSpanBegin;
    private String planBeginTimeSpanEnd;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public int getTrainingCategoryId() {
        return trainingCategoryId;
    }

    public void setTrainingCategoryId(int trainingCategoryId) {
        this.trainingCategoryId = trainingCategoryId;
    }

    public int getTrainingState() {
        return trainingState;
    }

    public void setTrainingState(int trainingState) {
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
        return "/api/trainingPlan/listUserTrainingPlan";
    }
}
