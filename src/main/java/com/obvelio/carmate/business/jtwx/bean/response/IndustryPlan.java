/*
 * Extends the company training plan with industry-association data: the association id and name,
 * application and goods details, a city management id, a formal exam result, a credit-hour unit
 * and two phone numbers. Like its parent it only stores values. It inherits every CompanyPlan
 * field and accessor, so one instance carries both sets.
 */
package com.obvelio.carmate.business.jtwx.bean.response;

import java.io.Serializable;

/**
 * Already Serializable through CompanyPlan; with no serialVersionUID declared here either,
 * changing the fields of this class or of its parent changes the computed id.
 */
public class IndustryPlan extends CompanyPlan implements Serializable {

    String soId;//	所属协会id
    String organizationName;//协会名称
    String applyId;//	申请ID
    String goodsName;//	商品名称
    String cityManagementId;//市级管理id
    String applyTime;//	申请时间
    /**
     * Reads 0 when unset, which is the same as its own documented not-taken value.
     */
    int formalTestResultState;//	正式考试状态标识(0.未参考 1合格 2不合格)
    /**
     * Nothing here converts any count by this unit; an unset value is 0, which is none of the
     * codes listed beside it.
     */
    int creditHoursUnit;//	学时单位(1.小时 2.分钟 3.秒)
    /**
     * Stored independently of studentApplyAdvisoryTelephone; neither field is filled from the
     * other.
     */
    String telephone;
    String studentApplyAdvisoryTelephone;//	协会联系电话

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

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCityManagementId() {
        return cityManagementId;
    }

    public void setCityManagementId(String cityManagementId) {
        this.cityManagementId = cityManagementId;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public int getFormalTestResultState() {
        return formalTestResultState;
    }

    public void setFormalTestResultState(int formalTestResultState) {
        this.formalTestResultState = formalTestResultState;
    }

    public int getCreditHoursUnit() {
        return creditHoursUnit;
    }

    public void setCreditHoursUnit(int creditHoursUnit) {
        this.creditHoursUnit = creditHoursUnit;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getStudentApplyAdvisoryTelephone() {
        return studentApplyAdvisoryTelephone;
    }

    public void setStudentApplyAdvisoryTelephone(String studentApplyAdvisoryTelephone) {
        this.studentApplyAdvisoryTelephone = studentApplyAdvisoryTelephone;
    }
}
