/*
 * Describes a system-1 request to the admin address-delete endpoint, carrying addressId and suId.
 * Unlike its sibling requests, it keeps the inherited type() value instead of overriding it.
 */
package com.obvelio.carmate.business.jtwx.address.bean;

import com.obvelio.carmate.http.JavaRequestBean;

public class DeleteAddressRequest extends JavaRequestBean {
    @Override
    public int system() {
        return 1;
    }

    @Override
    public String method() {
        return "/admin/user/address/del";
    }

    private String addressId;
    private String suId;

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
}
