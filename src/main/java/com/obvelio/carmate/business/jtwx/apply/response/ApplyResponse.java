/*
 * Plain data holder for the enrolment response, with no request logic. It pairs a return code and
 * a data-saved flag with IDs and codes whose names and types match the fields of
 * GetGoodPackageById, plus the trainingPlanIndustryUserId that ApplySubmitOrderRequest also
 * carries.
 */
package com.obvelio.carmate.business.jtwx.apply.response;

public class ApplyResponse {
    /**
     * Int fields default to 0, so a returnCode or isDataSave that was never set reads the same as
     * an explicit 0.
     */
    private int returnCode;    // integer
    private int isDataSave;    // integer
    private String suId;       // string （报名用户唯一标识）
    private String soId;       // string（机构ID）
    private int settleType;    // integer（结费的方式）
    private String goodsId;    // string（商品ID）
    /**
     * Same int type as trainingCategoryId in GetGoodPackageById and ApplyGoodRequest, so it can be
     * passed across without conversion.
     */
    private int trainingCategoryId;    // integer （行业ID）
    private String trainingPlanIndustryUserId;  //string （报名学生指定的唯一ID）

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getIsDataSave() {
        return isDataSave;
    }

    public void setIsDataSave(int isDataSave) {
        this.isDataSave = isDataSave;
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

    public int getSettleType() {
        return settleType;
    }

    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getTrainingCategoryId() {
        return trainingCategoryId;
    }

    public void setTrainingCategoryId(int trainingCategoryId) {
        this.trainingCategoryId = trainingCategoryId;
    }

    public String getTrainingPlanIndustryUserId() {
        return trainingPlanIndustryUserId;
    }

    public void setTrainingPlanIndustryUserId(String trainingPlanIndustryUserId) {
        this.trainingPlanIndustryUserId = trainingPlanIndustryUserId;
    }
}
