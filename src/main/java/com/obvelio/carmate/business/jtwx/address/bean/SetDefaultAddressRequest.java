/*
 * Describes a request on system 1 to the endpoint that configures the default address, naming the
 * address by addressId together with suId.
 */
package com.obvelio.carmate.business.jtwx.address.bean;

import com.obvelio.carmate.http.JavaRequestBean;

public class SetDefaultAddressRequest extends JavaRequestBean {

    @Override
    public int system() {
        return 1;
    }

    @Override
    public String method() {
        return "/user/address/configDefault";
    }

    /**
     * Type 4 here, while the address-list request uses 1.
     */
    @Override
    public int type() {
        return 4;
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
