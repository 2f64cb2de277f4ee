/*
 * Request body for saving a member's shipping address; method() picks the edit path or the add
 * path from the value of addOrUpdate(). By default a null addressId gives 2 (add), and any
 * non-null id gives 1 (edit), even an empty string. A subclass can override addOrUpdate to fix the
 * operation no matter what addressId holds. isDefault carries 1 or 0 rather than a boolean.
 */
package com.obvelio.carmate.business.jtwx.address.bean;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * 新增或编辑地址。addOrUpdate() 1:编辑 2:新增，决定请求路径；默认按有无 addressId 判断。
 */
public class AddOrUpdateAddressRequest extends JavaRequestBean {
    /** 地址ID */
    private String addressId;
    /** 会员ID */
    private String suId;
    /** 收件人 */
    private String consignee;
    /** 省 */
    private String province;
    /** 市 */
    private String city;
    /** 区 */
    private String area;
    /** 详细地址 */
    private String detailedAddress;
    /** 手机号 */
    private String mobilePhone;
    /** 固定电话 */
    private String telephone;
    /** 邮编 */
    private String postcode;
    /** 是否默认地址 1:是 0:否 */
    private int isDefault;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * 1:编辑 2:新增。页面用匿名子类返回自己的操作类型。
     */
    public int addOrUpdate() {
        // Only null counts as new; for example, addressId "" still returns 1 and is sent to the
        // edit path.
        return addressId == null ? 2 : 1;
    }

    @Override
    public String method() {
        // Any result other than 1, including an override that returns some other number, selects
        // the add path.
        return addOrUpdate() == 1 ? "/user/address/edit" : "/user/address/add";
    }
}
