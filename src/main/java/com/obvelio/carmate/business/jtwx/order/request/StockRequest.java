/*
 * Carries suId plus trainingCategoryId and goodsId for the stock call under
 * /api/userStockStatistics; method() gives the path and system() returns 1. Its setters keep "0"
 * as given, unlike GoodPackageRequest, which turns "0" into null.
 */
package com.obvelio.carmate.business.jtwx.order.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class StockRequest extends JavaRequestBean {

    private String suId;


    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getTrainingCategoryId() {
        return trainingCategoryId;
    }

    public void setTrainingCategoryId(String trainingCategoryId) {
        this.trainingCategoryId = trainingCategoryId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    private String trainingCategoryId;
    private String goodsId;

    @Override
    public String method() {
        return "/api/userStockStatistics/getStock";
    }

    @Override
    public int system() {
        return 1;
    }
}
