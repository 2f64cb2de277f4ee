/*
 * Request bean for changing the user's bound mobile number, sending the user id, the new number,
 * an SMS code and the name of the cipher mode.
 */
package com.obvelio.carmate.business.mine.bean;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * 修改手机号。mobilePhone 与 smsCode 为倒序后RSA加密的密文，cipherAlgorithm 说明所用的RSA模式。
 * {@link ValidateMsgCodeRequest} 沿用这些字段，只换路径。
 */
public class ResetMobilePhoneRequest extends JavaRequestBean {
    /**
     * Identifies the account whose number is changed and is not listed among the encrypted fields.
     */
    private String suId;
    private String mobilePhone;
    private String smsCode;
    /**
     * Must match the mode used to encrypt mobilePhone and smsCode.
     */
    private String cipherAlgorithm;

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
        // This path is the part that differs from ValidateMsgCodeRequest.
        return "/business/student/resetMobilePhone";
    }
}
