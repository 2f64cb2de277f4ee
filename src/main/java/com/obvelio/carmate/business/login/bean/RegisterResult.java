/*
 * Holds the two string values of a registration result, suId and the mobile phone, with plain
 * getters and setters.
 */
package com.obvelio.carmate.business.login.bean;

public class RegisterResult {
    private String suId;
    private String mobilePhone;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
