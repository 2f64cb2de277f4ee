/*
 * Request bean that carries a refresh token to the refresh endpoint. The token is set in the
 * constructor and can be replaced with the setter before sending, and type() is 1 like the other
 * token requests.
 */
package com.obvelio.carmate.business.token;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * 用刷新token换取新的登录token。返回按 LoginResult 解析，新的 access_token/refresh_token 随返回保存。
 */
public class RefreshTokenRequest extends JavaRequestBean {
    private String refreshToken;

    public RefreshTokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public String method() {
        return "/common/oauth/refresh_token";
    }

    @Override
    public int type() {
        // Returns 1, as every request in this package does.
        return 1;
    }
}
