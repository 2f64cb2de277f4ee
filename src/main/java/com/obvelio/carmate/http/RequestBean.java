/*
 * Request descriptor that subclasses fill with a method path and a system number; the base URL
 * defaults to URLUtils.JTWX_URL unless overridden.
 */
package com.obvelio.carmate.http;

import java.io.Serializable;

public abstract class RequestBean implements Serializable {

    /**
     * 返回网络请求的方法或路径
     * @return
     */
    public abstract String method();

    /**
     * 请求的系统
     * @return
     */
    public abstract int system();

    public String baseUrl(){
        return URLUtils.JTWX_URL;
    }


}
