/*
 * A login request for the /login/login path. Its fields carry the user identifier, the SMS code,
 * the password and several fixed defaults. method() gives the path and type() returns 1, both
 * overriding JavaRequestBean. getSignString joins the user identifier, the code, the password and
 * the defaults into one string split by "|||||". les and ddsl are sent as fields but are left out
 * of that string.
 */
package com.obvelio.carmate.business.login.bean.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class LoginRequest extends JavaRequestBean {
    private String userUnique;

    private String smsCode;

    private String password;

    /**
     * resultType, securityCodeStatus and loginType start with these preset values and are sent as
     * they are unless a setter changes them.
     */
    private String resultType="json";

    private String securityCodeStatus="0";

    private String loginType="1";

    private String les;

    private String ddsl;

    /**
     * Defaults to the standard JCA transformation name for RSA with PKCS#1 padding.
     */
    private String cipherAlgorithm="RSA/None/PKCS1Padding";

    public String getUserUnique() {
        return userUnique;
    }

    public void setUserUnique(String userUnique) {
        this.userUnique = userUnique;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCipherAlgorithm() {
        return cipherAlgorithm;
    }

    public void setCipherAlgorithm(String cipherAlgorithm) {
        this.cipherAlgorithm = cipherAlgorithm;
    }

    public String getSecurityCodeStatus() {
        return securityCodeStatus;
    }

    public void setSecurityCodeStatus(String securityCodeStatus) {
        this.securityCodeStatus = securityCodeStatus;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getLes() {
        return les;
    }

    public void setLes(String les) {
        this.les = les;
    }

    public String getDdsl() {
        return ddsl;
    }

    public void setDdsl(String ddsl) {
        this.ddsl = ddsl;
    }
    public LoginRequest() {
    }
    @Override
    public String method() {
        return "/login/login";
    }

    /**
     * Fields are joined in a fixed order: userUnique, smsCode, resultType, securityCodeStatus,
     * loginType, password, cipherAlgorithm. A null or empty smsCode or password is written as the
     * literal "null", and a null userUnique also becomes "null" through StringBuilder. For
     * example, userUnique "u", no code, password "p" and the defaults give
     * "u|||||null|||||json|||||0|||||1|||||p|||||RSA/None/PKCS1Padding".
     */
    public String getSignString(){
        StringBuilder sb = new StringBuilder();
        sb.append(userUnique).append("|||||");
        if(smsCode!=null&&!smsCode.isEmpty()){
            sb.append(smsCode).append("|||||");
        }else{
            sb.append("null").append("|||||");
        }
        sb.append(resultType).append("|||||").append(securityCodeStatus).append("|||||").append(loginType).append("|||||");
        if(password!=null&&!password.isEmpty()){
            sb.append(password).append("|||||");
        }else{
            sb.append("null").append("|||||");
        }
        sb.append(cipherAlgorithm);
        return sb.toString();
    }

    @Override
    public int type() {
        return 1;
    }
}
