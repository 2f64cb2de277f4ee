/*
 * Request bean for the purchasable goods packages of one industry goods item, keyed by user,
 * organization, goods ID, settle type and training category. Like the order request, it overrides
 * system() but inherits type().
 */
package com.obvelio.carmate.business.jtwx.apply.requst;

import com.obvelio.carmate.http.JavaRequestBean;

public class GetGoodPackageById extends JavaRequestBean {
    private String suId;
    private String soId;
    /**
     * An int, like the settleType fields in ApplyResponse and Outlet.GoodsInfo, so a value read
     * from either can be copied here without conversion.
     */
    private int settleType;
    private String goodsId;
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

    @Override
    public String method() {
        return "/api/goods/getPurchaseGoodsListForIndustry";
    }

    @Override
    public int system() {
        return 1;
    }
}
