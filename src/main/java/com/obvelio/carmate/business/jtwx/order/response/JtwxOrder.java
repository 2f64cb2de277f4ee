/*
 * One order as shown in the list: order number, category and package names, quantity, total amount
 * in yuan, creation time as text, and status. Only status 2 means finished; every other value,
 * including an unset 0, counts as unfinished. The request filters status with the strings "1" or
 * "2", while this row holds the status as an int.
 */
package com.obvelio.carmate.business.jtwx.order.response;

/**
 * 订单列表的一行。orderStatus 2:已完成，其它为未完成。
 */
public class JtwxOrder {
    /** 订单编号 */
    private String ofId;
    private String trainingCategoryName;
    private String goodsPackageName;
    /** 购买数量 */
    private int goodsPackageNumber;
    /** 订单金额（元） */
    private double aggregateAmount;
    /**
     * Kept as the text received; it is not parsed here.
     */
    private String createDate;
    private int orderStatus;

    public String getOfId() {
        return ofId;
    }

    public void setOfId(String ofId) {
        this.ofId = ofId;
    }

    public String getTrainingCategoryName() {
        return trainingCategoryName;
    }

    public void setTrainingCategoryName(String trainingCategoryName) {
        this.trainingCategoryName = trainingCategoryName;
    }

    public String getGoodsPackageName() {
        return goodsPackageName;
    }

    public void setGoodsPackageName(String goodsPackageName) {
        this.goodsPackageName = goodsPackageName;
    }

    public int getGoodsPackageNumber() {
        return goodsPackageNumber;
    }

    public void setGoodsPackageNumber(int goodsPackageNumber) {
        this.goodsPackageNumber = goodsPackageNumber;
    }

    /**
     * Total for the whole order as received; it is not recomputed here from the quantity.
     */
    public double getAggregateAmount() {
        return aggregateAmount;
    }

    public void setAggregateAmount(double aggregateAmount) {
        this.aggregateAmount = aggregateAmount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
