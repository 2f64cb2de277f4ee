/*
 * Request bean for the token login call: it carries three strings that are prepared elsewhere, and
 * it sends them to the token endpoint with type() set to 1.
 */
package com.obvelio.carmate.business.token;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * 登录获取token。三个值都由 ComicModule 生成：value1 与 key 来自 encodeA(签名串)，
 * sign 为 signR(签名串 + "|||||" + key)。
 */
public class TokenLoginRequest extends JavaRequestBean {
    /**
     * The three fields are stored exactly as given; this class does no encoding or checks on them,
     * so the caller must build all three from the same signature string.
     */
    private String value1;
    private String key;
    private String sign;

    public TokenLoginRequest(String value1, String key, String sign) {
        this.value1 = value1;
        this.key = key;
        this.sign = sign;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public String method() {
        // Login, refresh, check and logout each use their own path under the same common OAuth
        // prefix.
        return "/common/oauth/token";
    }

    @Override
    public int type() {
        return 1;
    }
}
