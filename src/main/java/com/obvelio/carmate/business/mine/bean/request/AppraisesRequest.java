/*
 * Request bean for one page of evaluations, filtered either by a course or by a member. The caller
 * fills only the id fields for the case it needs, sets the page number and page size, and method()
 * returns the list endpoint path. Fields that are never set stay null, or 0 for the two int
 * fields.
 */
package com.obvelio.carmate.business.mine.bean.request;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * 分页查询评价。查课程的评价时传 soId、trainingPlanIndustryId、trainingCategoryId；
 * 查用户自己的评价时只传 suId。
 */
public class AppraisesRequest extends JavaRequestBean {
    /**
     * Page to fetch; it is an int, so an unset request sends 0.
     */
    private int pageNo;
    /**
     * Number of evaluations per page; 0 if never set.
     */
    private int pageSize;
    /** 会员ID */
    private String suId;
    /** 课程SoId */
    private String soId;
    /** 行业培训计划ID */
    private String trainingPlanIndustryId;
    /** 培训类别 */
    private String trainingCategoryId;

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

    public String getTrainingPlanIndustryId() {
        return trainingPlanIndustryId;
    }

    public void setTrainingPlanIndustryId(String trainingPlanIndustryId) {
        this.trainingPlanIndustryId = trainingPlanIndustryId;
    }

    public String getTrainingCategoryId() {
        return trainingCategoryId;
    }

    public void setTrainingCategoryId(String trainingCategoryId) {
        this.trainingCategoryId = trainingCategoryId;
    }

    @Override
    public String method() {
        // The same path is used for both query cases; only the filled fields differ.
        return "/evaluate/getList";
    }
}
