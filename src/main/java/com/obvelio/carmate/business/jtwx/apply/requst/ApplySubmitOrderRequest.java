/*
 * Request bean that creates an industry enrolment order from the user, organization, app,
 * enrolled-student and goods package IDs, a quantity, a payment bank and a trade type. Unlike the
 * goods queries, it overrides system() but not type(), so its type comes from JavaRequestBean.
 */
package com.obvelio.carmate.business.jtwx.apply.requst;

import com.obvelio.carmate.http.JavaRequestBean;

public class ApplySubmitOrderRequest extends JavaRequestBean {
    private String suId;             //（报名用户唯一标识）
    private String soId;             //（机构Id）
    private String appId;            //（公众号标识）
    private String trainingPlanIndustryUserId;     //（报名学生指定的唯一ID）
    private String goodsPackageId;    //（学生要报名的商品包ID）
    /**
     * Holds 0 until set, and the bean does not check that the quantity is positive.
     */
    private int goodsPackageNumber;   //（报名的商品包数量）
    /**
     * Passed through as a free-form string; no format or allowed values are checked here.
     */
    private String payBank;
    private String tradeType;         //（交易类型）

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

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getTrainingPlanIndustryUserId() {
        return trainingPlanIndustryUserId;
    }

    public void setTrainingPlanIndustryUserId(String trainingPlanIndustryUserId) {
        this.trainingPlanIndustryUserId = trainingPlanIndustryUserId;
    }

    public String getGoodsPackageId() {
        return goodsPackageId;
    }

    public void setGoodsPackageId(String goodsPackageId) {
        this.goodsPackageId = goodsPackageId;
    }

    public int getGoodsPackageNumber() {
        return goodsPackageNumber;
    }

    public void setGoodsPackageNumber(int goodsPackageNumber) {
        this.goodsPackageNumber = goodsPackageNumber;
    }

    public String getPayBank() {
        return payBank;
    }

    public void setPayBank(String payBank) {
        this.payBank = payBank;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    @Override
    public String method() {
        return "/api/order/generateCreteOrderForIndustry";
    }

    @Override
    public int system() {
        // Set to 1 like the other apply requests, while type() is left to the base class.
        return 1;
    }
}
