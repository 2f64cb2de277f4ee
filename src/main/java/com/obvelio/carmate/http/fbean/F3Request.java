package com.obvelio.carmate.http.fbean;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * 三字段的加密请求。F1:encodeA 的 value1 F2:key F3:signR 签名（见学习进度上传）。
 * 路径由调用方用匿名子类给出，取被包装请求的 method()，所以本类是抽象的。
 * fastjson 按 getter 命名，JSON 中的键为 f1..f3。
 */
public abstract class F3Request extends JavaRequestBean {
    private String F1;
    private String F2;
    private String F3;

    public String getF1() {
        return F1;
    }

    public void setF1(String f1) {
        F1 = f1;
    }

    public String getF2() {
        return F2;
    }

    public void setF2(String f2) {
        F2 = f2;
    }

    public String getF3() {
        return F3;
    }

    public void setF3(String f3) {
        F3 = f3;
    }
}
