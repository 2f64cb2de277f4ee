/*
 * Holds the result of the stock call as two lists: license stock entries (NormalGoodStockBean) and
 * goods-package stock entries (PackageGoodStockBean). The nested classes are plain field holders
 * with getters and setters and no logic. NormalGoodBillItem and PackageGoodBillItem hold records
 * with a workflow date and counts. They are not Serializable and are not referenced by the outer
 * class's fields.
 */
package com.obvelio.carmate.business.jtwx.order.response;

import java.io.Serializable;
import java.util.List;

public class StockResponse {


    /**
     * Package-private and not initialised, so both lists are null until a setter runs; callers
     * should check for null before iterating.
     */
    List<NormalGoodStockBean> licenseStockList;
    List<PackageGoodStockBean> goodsPackageStockList;

    /**
     * Returns the held list itself, so changes the caller makes to it are seen through this
     * object.
     */
    public List<NormalGoodStockBean> getLicenseStockList() {
        return licenseStockList;
    }

    /**
     * Replaces the list reference; passing null makes getLicenseStockList return null again.
     */
    public void setLicenseStockList(List<NormalGoodStockBean> licenseStockList) {
        this.licenseStockList = licenseStockList;
    }

    public List<PackageGoodStockBean> getGoodsPackageStockList() {
        return goodsPackageStockList;
    }

    public void setGoodsPackageStockList(List<PackageGoodStockBean> goodsPackageStockList) {
        this.goodsPackageStockList = goodsPackageStockList;
    }

    /**
     * One goods-package stock entry. licenseCount and usedLicenseCount are plain ints with no
     * enforced relation, so any remaining count is left to the caller. For example, licenseCount -
     * usedLicenseCount gives 10 - 3 = 7.
     */
    public static class PackageGoodStockBean implements Serializable {
        /**
         * An int here but a String in the request beans, so it needs converting (for example with
         * String.valueOf or Integer.parseInt) when passed between them.
         */
        int trainingCategoryId;
        String orderFormGoodsPackageId;
        String goodsId;
        String goodsPackageId;
        String goodsPackageName;
        /**
         * inStockType and useFlag are numeric codes whose values get no meaning in this class;
         * they stay 0 unless set.
         */
        int inStockType;
        /**
         * All three dates are kept as raw strings, and no format is parsed or checked here.
         */
        String inStockDate;
        String beginUseDate;
        String endUseDate;
        int useFlag;
        int usedLicenseCount;
        int licenseCount;

        public int getTrainingCategoryId() {
            return trainingCategoryId;
        }

        public void setTrainingCategoryId(int trainingCategoryId) {
            this.trainingCategoryId = trainingCategoryId;
        }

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

        public int getInStockType() {
            return inStockType;
        }

        public void setInStockType(int inStockType) {
            this.inStockType = inStockType;
        }

        public String getInStockDate() {
            return inStockDate;
        }

        public void setInStockDate(String inStockDate) {
            this.inStockDate = inStockDate;
        }

        public String getBeginUseDate() {
            return beginUseDate;
        }

        public void setBeginUseDate(String beginUseDate) {
            this.beginUseDate = beginUseDate;
        }

        public String getEndUseDate() {
            return endUseDate;
        }

        public void setEndUseDate(String endUseDate) {
            this.endUseDate = endUseDate;
        }

        public int getUseFlag() {
            return useFlag;
        }

        public void setUseFlag(int useFlag) {
            this.useFlag = useFlag;
        }

        public int getUsedLicenseCount() {
            return usedLicenseCount;
        }

        public void setUsedLicenseCount(int usedLicenseCount) {
            this.usedLicenseCount = usedLicenseCount;
        }

        public int getLicenseCount() {
            return licenseCount;
        }

        public void setLicenseCount(int licenseCount) {
            this.licenseCount = licenseCount;
        }


    }

    /**
     * One license stock entry. surplusLicenseCount is stored as given rather than derived from
     * other fields. creditHours is a double, so fractional hours such as 1.5 are kept.
     */
    public static class NormalGoodStockBean implements Serializable {
        double creditHours;
        String goodsId;
        String goodsName;
        int surplusLicenseCount;
        int trainingCategoryId;

        public int getTrainingCategoryId() {
            return trainingCategoryId;
        }

        public void setTrainingCategoryId(int trainingCategoryId) {
            this.trainingCategoryId = trainingCategoryId;
        }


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

        public int getSurplusLicenseCount() {
            return surplusLicenseCount;
        }

        public void setSurplusLicenseCount(int surplusLicenseCount) {
            this.surplusLicenseCount = surplusLicenseCount;
        }

        public double getCreditHours() {
            return creditHours;
        }

        public void setCreditHours(double creditHours) {
            this.creditHours = creditHours;
        }


    }

    /**
     * A single dated workflow record for a license good, tied to a training plan and an soId. It
     * has no link to the outer lists and is not Serializable.
     */
    public static class NormalGoodBillItem {

        String workflowDate;
        /**
         * Both are ints left at 0 unless set, and this class gives no meaning to particular
         * workflowType values.
         */
        int workflowType;
        int workflowCount;
        String trainingPlanId;
        String trainingPlanName;
        String soId;
        String organizationName;
        String goodsId;

        public String getWorkflowDate() {
            return workflowDate;
        }

        public void setWorkflowDate(String workflowDate) {
            this.workflowDate = workflowDate;
        }

        public int getWorkflowType() {
            return workflowType;
        }

        public void setWorkflowType(int workflowType) {
            this.workflowType = workflowType;
        }

        public int getWorkflowCount() {
            return workflowCount;
        }

        public void setWorkflowCount(int workflowCount) {
            this.workflowCount = workflowCount;
        }

        public String getTrainingPlanId() {
            return trainingPlanId;
        }

        public void setTrainingPlanId(String trainingPlanId) {
            this.trainingPlanId = trainingPlanId;
        }

        public String getTrainingPlanName() {
            return trainingPlanName;
        }

        public void setTrainingPlanName(String trainingPlanName) {
            this.trainingPlanName = trainingPlanName;
        }

        public String getSoId() {
            return soId;
        }

        public void setSoId(String soId) {
            this.soId = soId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }
    }

    /**
     * A per-date usage record for a goods package, holding only the date string and the
     * usedLicense count.
     */
    public static class PackageGoodBillItem {
        String workflowDate;
        int usedLicense;

        public int getUsedLicense() {
            return usedLicense;
        }

        public void setUsedLicense(int usedLicense) {
            this.usedLicense = usedLicense;
        }

        public String getWorkflowDate() {
            return workflowDate;
        }

        public void setWorkflowDate(String workflowDate) {
            this.workflowDate = workflowDate;
        }
    }

}
