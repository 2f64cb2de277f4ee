/*
 * Request bean for a user's training-plan details in the safety-education category, carrying the
 * user and organisation ids, the plan id and the category to the path returned by method().
 */
package com.obvelio.carmate.business.learn_course.request;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * Request for the details of a safety-education (aqjy) training plan. The industry counterpart is
 * IndustryCourseDetailsRequest.
 */
public class AqjyCourseDetailsRequest extends JavaRequestBean {
    private String suId;
    private String soId;
    private String planId;// 培训计划id
    /**
     * An unset category stays 0; the caller is expected to set it.
     */
    private int trainingCategoryId;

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

    @Override
    public String method() {
        // This path lists plan details for the user, so suId and soId must be set as well as
        // planId.
        return "/api/trainingPlan/listUserTrainingPlanDetails";
    }
}
