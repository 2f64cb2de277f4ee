/*
 * Reads back one member's evaluation for a given industry training plan, matching the keys
 * SubmitAppraiseRequest sends.
 */
package com.obvelio.carmate.business.mine.bean.request;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * Both ids must be set for the lookup; neither has a default.
 */
public class QueryUserAppraiseForCourseRequest extends JavaRequestBean {
    /**
     * 会员ID
     */
    private String suId;
    /**
     * 行业培训计划ID
     */
    private String trainingPlanIndustryId;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getTrainingPlanIndustryId() {
        return trainingPlanIndustryId;
    }

    public void setTrainingPlanIndustryId(String trainingPlanIndustryId) {
        this.trainingPlanIndustryId = trainingPlanIndustryId;
    }

    /**
     * Returns a single evaluation entry rather than a list page.
     */
    @Override
    public String method() {
        return "/evaluate/getListOne";
    }
}
