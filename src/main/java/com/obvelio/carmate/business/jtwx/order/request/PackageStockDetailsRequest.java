/*
 * Carries suId, orderFormGoodsPackageId and goodsId for the goods-package stock details call;
 * method() gives its path and system() returns 1. Unlike GoodPackageRequest, its setters store any
 * value as given, including "0" or null.
 */
package com.obvelio.carmate.business.jtwx.order.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class PackageStockDetailsRequest extends JavaRequestBean {
    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    private String suId;
    /**
     * The same field name appears in StockResponse.PackageGoodStockBean, so a value read there can
     * be passed straight into this setter.
     */
    private String orderFormGoodsPackageId;

    public String getOrderFormGoodsPackageId() {
        return orderFormGoodsPackageId;
    }

    public void setOrderFormGoodsPackageId(String orderFormGoodsPackageId) {
        this.orderFormGoodsPackageId = orderFormGoodsPackageId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    private String goodsId;

    @Override
    public String method() {
        return "/api/userStockStatistics/getGoodsPackageStockDetails";
    }

    @Override
    public int system() {
        return 1;
    }
}
