/*
 * Plain holder of a product id and its display name, with no logic; both fields stay null until
 * set.
 */
package com.obvelio.carmate.business.jtwx.apply.response;

/**
 * 可报名的产品.
 */
public class ApplyGood {
    private String goodsId;
    private String goodsName;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
