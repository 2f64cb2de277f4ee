/*
 * Goods item with an id, a name and the training category it belongs to. goodsId is a String, so
 * the all entry must be matched by value, for example "0".equals(goodsId), not with ==.
 */
package com.obvelio.carmate.business.jtwx.order.response;

/**
 * 商品。筛选列表用 goodsId "0"（或 "-1"）表示“全部”。
 */
public class Good {
    private String goodsId;
    private String goodsName;
    /** 系统培训类别id */
    private int trainingCategoryId;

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

    public int getTrainingCategoryId() {
        return trainingCategoryId;
    }

    public void setTrainingCategoryId(int trainingCategoryId) {
        this.trainingCategoryId = trainingCategoryId;
    }
}
