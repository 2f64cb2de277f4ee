/*
 * An immutable contact entry: a number and its type code are set in the constructor only. Type is
 * a String, so compare it with "1", not 1.
 */
package com.obvelio.carmate.business.mine.bean;

/**
 * 客服方式。type 1、2:客服热线 3:微信客服 4:QQ客服；value 为号码。
 */
public class CustomerService {
    private String value;
    private String type;

    public CustomerService(String value, String type) {
        this.value = value;
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
