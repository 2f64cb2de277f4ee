/*
 * Request bean for registering a new account with a mobile number, a password, an SMS code and the
 * name of the cipher mode.
 */
package com.obvelio.carmate.business.login.bean.request;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * 注册。mobilePhone 与 password 为倒序后RSA加密的密文，smsCode 为明文，
 * cipherAlgorithm 说明所用的RSA模式。
 */
public class RegisterRequest extends JavaRequestBean {
    private String mobilePhone;
    private String password;
    /**
     * This stays plain text, while ResetMobilePhoneRequest sends its smsCode encrypted.
     */
    private String smsCode;
    /**
     * Must name the mode used to encrypt mobilePhone and password.
     */
    private String cipherAlgorithm;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getCipherAlgorithm() {
        return cipherAlgorithm;
    }

    public void setCipherAlgorithm(String cipherAlgorithm) {
        this.cipherAlgorithm = cipherAlgorithm;
    }

    @Override
    public String method() {
        return "/common/member/register";
    }
}
