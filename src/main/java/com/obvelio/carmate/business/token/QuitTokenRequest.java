/*
 * Request bean that sends the current login token to the logout endpoint; apart from the path, it
 * has the same shape and type() value as CheckTokenRequest.
 */
package com.obvelio.carmate.business.token;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * 退出登录，使当前token失效。
 */
public class QuitTokenRequest extends JavaRequestBean {
    private String token;

    public QuitTokenRequest(String token) {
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
        // Only this path tells the request apart from the token check; the field and type() are
        // the same.
        return "/common/oauth/logout";
    }

    @Override
    public int type() {
        return 1;
    }
}
