/*
 * Request that saves a member's company details (name, contact person, phone and address), keyed
 * by suId. method() returns the same path for adding and for editing, so type alone tells the
 * server which one is meant.
 */
package com.obvelio.carmate.business.jtwx.bean.request;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * 保存会员的企业信息。type 1:新增 2:编辑。
 */
public class AddCompanyRequest extends JavaRequestBean {
    private String suId;
    /** 企业名称 */
    private String organizationName;
    /** 联系人 */
    private String contractPerson;
    /** 联系电话 */
    private String telephone;
    /** 企业地址 */
    private String address;
    /**
     * If never set, type is 0, which matches neither the add value 1 nor the edit value 2.
     */
    private int type;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getContractPerson() {
        return contractPerson;
    }

    public void setContractPerson(String contractPerson) {
        this.contractPerson = contractPerson;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String method() {
        return "/api/user/company/save";
    }
}
