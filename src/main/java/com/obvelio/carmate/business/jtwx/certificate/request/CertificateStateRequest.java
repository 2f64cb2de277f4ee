/*
 * Request carrying only the user's suId, aimed at the credentials-view endpoint. Unlike the upload
 * requests in this package, it overrides type() and returns 3.
 */
package com.obvelio.carmate.business.jtwx.certificate.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class CertificateStateRequest extends JavaRequestBean {

    private String suId;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    @Override
    public String method() {
        return "/api/apply/viewUserCredentials";
    }

    @Override
    public int type() {
        return 3;
    }

    @Override
    public int system() {
        return 1;
    }
}
