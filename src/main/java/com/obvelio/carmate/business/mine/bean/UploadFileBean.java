/*
 * Base for file upload requests that send a multipart body. A subclass fills requestBody in
 * buildRequestBody(), and getRequestBody() hands it to the caller. requestBody stays null until
 * buildRequestBody() has run.
 */
package com.obvelio.carmate.business.mine.bean;

import com.obvelio.carmate.http.JavaRequestBean;

import okhttp3.MultipartBody;

public abstract class UploadFileBean extends JavaRequestBean {

    protected MultipartBody requestBody;

    public MultipartBody getRequestBody() {
        return requestBody;
    }

    /**
     * Returns the bean itself so a caller can build and pass it on in one expression.
     */
    public abstract UploadFileBean buildRequestBody();

    /**
     * Head image edit path, shared by every subclass unless one overrides it.
     */
    @Override
    public String method() {
        return "/headimage/editHeadImage";
    }

    @Override
    public int type() {
        return 2;
    }
}
