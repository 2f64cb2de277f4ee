/*
 * Package sold under an apply product, holding an id, a display name and a unit price. The price
 * is a double in yuan, not cents, so 12.5 means twelve and a half yuan.
 */
package com.obvelio.carmate.business.jtwx.apply.response;

/**
 * 报名产品下可购买的商品包.
 */
public class GoodPackage {
    private String goodsPackageId;
    private String goodsPackageName;
    /** 单价（元） */
    private double unitPrice;

    public String getGoodsPackageId() {
        return goodsPackageId;
    }

    public void setGoodsPackageId(String goodsPackageId) {
        this.goodsPackageId = goodsPackageId;
    }

    public String getGoodsPackageName() {
        return goodsPackageName;
    }

    public void setGoodsPackageName(String goodsPackageName) {
        this.goodsPackageName = goodsPackageName;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }
}
