/*
 * Describes a type-1 request on system 1 to the address-list endpoint, whose only payload field is
 * suId.
 */
package com.obvelio.carmate.business.jtwx.address.bean;

import com.obvelio.carmate.http.JavaRequestBean;

//type:1 根据suId获得地址列表
public class AddressRequest extends JavaRequestBean {

    @Override
    public int system() {
        return 1;
    }

    @Override
    public String method() {
        return "/user/address/getList";
    }

    @Override
    public int type() {
        return 1;
    }

    private String suId;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

}
