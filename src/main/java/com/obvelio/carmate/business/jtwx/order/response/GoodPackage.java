/*
 * Purchasable package row holding ids and names, a unit price in yuan, the training category, the
 * number of learning-card uses included, a description and a usage rule.
 * useRestrictionRequirements equal to 1 marks a time-limited bundle, and every other value marks a
 * single item used per count. None of the fields is computed here; all of them come through
 * setters.
 */
package com.obvelio.carmate.business.jtwx.order.response;

/**
 * 可购买的商品包。
 */
public class GoodPackage {
    private String goodsPackageId;
    private String goodsPackageName;
    private String goodsName;
    /** 单价（元） */
    private double unitPrice;
    /** 系统培训类别id */
    private int trainingCategoryId;
    /** 包含的学习卡人次 */
    private int licenseNumber;
    /** 商品描述 */
    private String description;
    /** 使用限制 1:套餐，限时使用 其它:单品，按次使用 */
    private int useRestrictionRequirements;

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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getTrainingCategoryId() {
        return trainingCategoryId;
    }

    public void setTrainingCategoryId(int trainingCategoryId) {
        this.trainingCategoryId = trainingCategoryId;
    }

    public int getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(int licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Test only for 1; for example, both 0 and 2 mean a single item used per count.
     */
    public int getUseRestrictionRequirements() {
        return useRestrictionRequirements;
    }

    public void setUseRestrictionRequirements(int useRestrictionRequirements) {
        this.useRestrictionRequirements = useRestrictionRequirements;
    }
}
