package com.obvelio.carmate.wxapi;

/**
 * 微信支付结果，经 EventBus 发给支付页。code 1:成功 -2:用户取消 -3:其它错误。
 */
public class PayResultMessage {
    private int code;

    public PayResultMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
