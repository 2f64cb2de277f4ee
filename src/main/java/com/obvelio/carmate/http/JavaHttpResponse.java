/*
 * Holds one server reply and has no logic of its own. Each field is read and written only through
 * plain accessors, and T sets the payload type, which may itself be generic, such as
 * PageResult<X>.
 */
package com.obvelio.carmate.http;

/**
 * 服务器返回体：status/state/code 表示结果，object 为数据，登录类接口同时带回 token
 */
public class JavaHttpResponse<T> implements IHttpResponseBase<T> {
    /**
     * status, state and code are all kept as raw strings; nothing here converts or checks them.
     */
    private String status;
    private String state;
    private String code;
    private String message;
    private T object;
    /**
     * The accessor names keep the underscores, so the bean properties are named access_token and
     * refresh_token.
     */
    private String access_token;
    private String refresh_token;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
