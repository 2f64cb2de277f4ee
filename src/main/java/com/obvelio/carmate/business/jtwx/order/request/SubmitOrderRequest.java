/*
 * Collects the fields for the create-order call and names its path through method(), with system()
 * returning 1 like the other request beans in this package. Every field is set through a plain
 * setter with no checks. Nothing here requires any field to be set, so string fields left unset
 * stay null.
 */
package com.obvelio.carmate.business.jtwx.order.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class SubmitOrderRequest extends JavaRequestBean {
    private String suId;
    private String soId;
    private String appId;
    private String goodsPackageId;
    private String trainingPlanUserId;
    /**
     * An int, so it is 0 unless set, and the setter accepts any value, including zero or negative
     * counts.
     */
    private int goodsPackageNumber;
    private String payBank;
    private String tradeType;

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

    public String getGoodsPackageId() {
        return goodsPackageId;
    }

    public void setGoodsPackageId(String goodsPackageId) {
        this.goodsPackageId = goodsPackageId;
    }

    public String getTrainingPlanUserId() {
        return trainingPlanUserId;
    }

    public void setTrainingPlanUserId(String trainingPlanUserId) {
        this.trainingPlanUserId = trainingPlanUserId;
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
        return "/api/order/generateCreteOrder";
    }

    @Override
    public int system() {
        return 1;
    }
}
