/*
 * Queries the details of a user's industry training plans. The bean holds applyId,
 * cityManagementId, trainingPlanIndustryId, trainingCategoryId, suId and soId, and its endpoint
 * and system value come from the two overrides at the end.
 */
package com.obvelio.carmate.business.learn_course.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class IndustryCourseDetailsRequest extends JavaRequestBean {
    private String applyId;
    private String cityManagementId;
    private String trainingPlanIndustryId;
    /**
     * Kept as an int here, whereas IndustryFacingRequest stores a field of the same name as a
     * String. If it is never set, it defaults to 0.
     */
    private int trainingCategoryId;
    private String suId;
    private String soId;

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

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getCityManagementId() {
        return cityManagementId;
    }

    public String getTrainingPlanIndustryId() {
        return trainingPlanIndustryId;
    }

    public void setTrainingPlanIndustryId(String trainingPlanIndustryId) {
        this.trainingPlanIndustryId = trainingPlanIndustryId;
    }

    public void setCityManagementId(String cityManagementId) {
        this.cityManagementId = cityManagementId;
    }

    @Override
    public String method() {
        return "/api/trainingPlan/industry/listUserTrainingPlanDetails";
    }

    @Override
    public int system() {
        return 1;
    }
}
