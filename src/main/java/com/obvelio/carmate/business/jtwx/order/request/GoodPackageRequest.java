/*
 * Carries the filters for the purchase-goods-list call: suId, soId and settleType, plus the
 * optional goodsId and trainingCategoryId. method() gives its path and system() returns 1. The two
 * optional setters turn the string "0" into null, so a zero id is stored the same way as no id.
 */
package com.obvelio.carmate.business.jtwx.order.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class GoodPackageRequest extends JavaRequestBean {
    private String suId;
    private String soId;
    private int settleType;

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

    /**
     * Stores null only for the exact string "0". For example, setGoodsId("0") leaves goodsId null,
     * while "00" or " 0" are kept as given, and null passes through unchanged.
     */
    public void setGoodsId(String goodsId) {
        if (goodsId != null && goodsId.equals("0")) {
            this.goodsId = null;
        } else {
            this.goodsId = goodsId;
        }
    }

    private String goodsId;


    /**
     * Applies the same "0"-to-null rule as setGoodsId.
     */
    public void setTrainingCategoryId(String trainingCategoryId) {
        if (trainingCategoryId != null && trainingCategoryId.equals("0")) {
            this.trainingCategoryId = null;
        } else {
            this.trainingCategoryId = trainingCategoryId;
        }
    }

    public String getTrainingCategoryId() {
        return trainingCategoryId;
    }

    private String trainingCategoryId;


    @Override
    public String method() {
        return "/api/goods/getPurchaseGoodsList";
    }

    @Override
    public int system() {
        return 1;
    }
}
