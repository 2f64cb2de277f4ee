/*
 * Company bound to a member, with the same four text fields as AddCompanyRequest, so its values
 * can be copied across to fill an edit request. A member with no bound company has an empty
 * organizationName.
 */
package com.obvelio.carmate.business.jtwx.bean.response;

/**
 * 会员绑定的企业。未绑定时 organizationName 为空。
 */
public class JtwxCompany {
    /** 企业名称 */
    private String organizationName;
    /** 联系人 */
    private String contractPerson;
    /** 联系电话 */
    private String telephone;
    /** 企业地址 */
    private String address;

    /**
     * Test this for null or empty before showing the other fields, because a member with no bound
     * company has no name here.
     */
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
}
