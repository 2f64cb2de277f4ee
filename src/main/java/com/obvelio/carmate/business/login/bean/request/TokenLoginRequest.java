/*
 * Holds the fields of an OAuth password-grant token request: grant type, client identity, user
 * credentials, scope, login type and cipher algorithm name. The constructor stores the username
 * and password, then replaces client_id and client_secret with m_2.b applied to each reversed
 * default. As a result, the getters return transformed client values rather than the field
 * initialisers. Setters later overwrite fields as given, and method() and type() report fixed
 * values to JavaRequestBean.
 */
package com.obvelio.carmate.business.login.bean.request;

import com.obvelio.carmate.http.JavaRequestBean;
import com.obvelio.carmate.utils.m_2;

public class TokenLoginRequest extends JavaRequestBean {
    private String grant_type = "password";
    private String client_id = "android";
    private String client_secret = "YOUR_CLIENT_SECRET";
    private String username;
    private String password;
    private String scope = "all";
    private int loginType = 1;
    /**
     * Starts as m_2.a, the same value the constructor passes to m_2.b, so both agree unless
     * setCipherAlgorithm runs later.
     */
    private String  cipherAlgorithm=m_2.a;

    public TokenLoginRequest(String username, String password) {
        super();
        this.username = username;
        this.password = password;
        // Client credentials are sent reversed and encrypted with the configured algorithm
        this.client_id = m_2.b(new StringBuffer(client_id).reverse().toString(), m_2.a);
        this.client_secret = m_2.b(new StringBuffer(client_secret).reverse().toString(), m_2.a);
    }

    public String getCipherAlgorithm() {
        return cipherAlgorithm;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getPassword() {
        return password;
    }

    public String getScope() {
        return scope;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Does not redo the constructor's transformation of client_id or client_secret.
     */
    public void setCipherAlgorithm(String cipherAlgorithm) {
        this.cipherAlgorithm = cipherAlgorithm;
    }

    /**
     * Stored exactly as given, with no reversal or m_2.b call.
     */
    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String method() {
        return "/common/oauth/token";
    }

    @Override
    public int type() {
        // Returns 1 for every instance, independent of loginType.
        return 1;
    }

}
