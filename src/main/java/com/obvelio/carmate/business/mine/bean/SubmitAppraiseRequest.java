/*
 * Submits a member's course evaluation: text content plus separate star ratings for teaching and
 * service. These are tied to a member, a course soId, an exam application and an industry training
 * plan. It sends request type 5 to the evaluation add path. QueryUserAppraiseForCourseRequest
 * reads back by the same suId and trainingPlanIndustryId pair.
 */
package com.obvelio.carmate.business.mine.bean;

import com.obvelio.carmate.http.JavaRequestBean;

public class SubmitAppraiseRequest extends JavaRequestBean {
    /**
     * 主键ID
     */
    private String id;
    /**
     * 会员ID
     */
    private String suId;
    /**
     * 评价内容
     */
    private String content;
    /**
     * 课程SoId
     */
   private String soId;
   /**
    * 培训类别
    */
    private int trainingCategoryId;
    /**
     * 考试申请表ID
     */
    private String applyId;
    /**
     * 行业培训计划ID
     */
    private String trainingPlanIndustryId;
    /**
     *教学评价星级
     */
    private int teachLevel;
    /**
     * 服务评价星级
     */
    private int servicesLevel;



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getTrainingPlanIndustryId() {
        return trainingPlanIndustryId;
    }

    public void setTrainingPlanIndustryId(String trainingPlanIndustryId) {
        this.trainingPlanIndustryId = trainingPlanIndustryId;
    }

    public int getTeachLevel() {
        return teachLevel;
    }

    public void setTeachLevel(int teachLevel) {
        this.teachLevel = teachLevel;
    }

    public int getServicesLevel() {
        return servicesLevel;
    }

    public void setServicesLevel(int servicesLevel) {
        this.servicesLevel = servicesLevel;
    }

    /**
     * Request type 5; each bean in this package that overrides type() uses its own number.
     */
    @Override
    public int type() {
        return 5;
    }

    /**
     * Evaluation create path.
     */
    @Override
    public String method() {
        return "/evaluate/add";
    }
}
