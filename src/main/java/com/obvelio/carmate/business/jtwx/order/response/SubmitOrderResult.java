/*
 * Result of placing an order, holding the WeChat Pay launch parameters: app id, partner id, prepay
 * id, nonce, timestamp and signature. It also holds the amount, goods name and quantity, which the
 * client fills in after the order call. The class is Serializable so the whole object can travel
 * in an Intent extra. Its fields are Strings, one double and one int.
 */
package com.obvelio.carmate.business.jtwx.order.response;

import java.io.Serializable;

/**
 * 下单结果，即微信支付的调起参数。amount、goodsName、num 由客户端在下单后填入，
 * 整个对象作为 "pay_params" 传给支付页。
 */
public class SubmitOrderResult implements Serializable {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timestamp;
    /**
     * The signature is computed over the other launch parameters, so those must be passed on
     * unchanged.
     */
    private String sign;
    /** 支付金额（元） */
    private double amount;
    private String goodsName;
    /** 购买数量 */
    private int num;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Filled in on the device after the order call; until then it is 0, and goodsName and num are
     * likewise null and 0.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
