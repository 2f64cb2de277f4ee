/*
 * A request for the /sms/send path that carries the user identifier and a cipher algorithm name.
 * method() and type() override JavaRequestBean, and type() returns 1.
 */
package com.obvelio.carmate.business.login.bean.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class MessageCodeRequest extends JavaRequestBean {
    public MessageCodeRequest() {
    }
    private String userUnique;
    /**
     * Unlike in LoginRequest, this field has no default and stays null until it is set.
     */
    private String cipherAlgorithm;

    public String getUserUnique() {
        return userUnique;
    }

    public void setUserUnique(String userUnique) {
        this.userUnique = userUnique;
    }

    public String getCipherAlgorithm() {
        return cipherAlgorithm;
    }

    public void setCipherAlgorithm(String cipherAlgorithm) {
        this.cipherAlgorithm = cipherAlgorithm;
    }
    @Override
    public String method() {
        return "/sms/send";
    }

    @Override
    public int type() {
        return 1;
    }
}
