/*
 * Carries suId and goodsId for the license stock details call under /api/userStockStatistics.
 * method() gives the path and system() returns 1, and neither value is checked.
 */
package com.obvelio.carmate.business.jtwx.order.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class LicenseStockDetailsRequest extends JavaRequestBean {

    private String suId;
    private String goodsId;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public String method() {
        return "/api/userStockStatistics/getLicenseStockDetails";
    }

    @Override
    public int system() {
        return 1;
    }
}
