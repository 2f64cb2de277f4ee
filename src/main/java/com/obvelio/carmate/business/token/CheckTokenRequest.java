/*
 * Request bean that carries only the current login token to the token-check endpoint; its type()
 * is overridden the same way as in the other token requests in this package.
 */
package com.obvelio.carmate.business.token;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * 检查登录token是否仍然有效，只发送token。
 */
public class CheckTokenRequest extends JavaRequestBean {
    private String token;

    public CheckTokenRequest(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String method() {
        return "/common/oauth/check_token";
    }

    @Override
    public int type() {
        // Returns 1, the same value as QuitTokenRequest, RefreshTokenRequest and
        // TokenLoginRequest.
        return 1;
    }
}
