/*
 * Request bean for binding a licence: it fixes the endpoint path and the system value 1, and
 * carries the learner and plan identifiers as strings that stay null until their setters run.
 */
package com.obvelio.carmate.business.jtwx.bean.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class BindLicenceRequest extends JavaRequestBean {


    @Override
    public int system() {
        return 1;
    }

    @Override
    public String method() {
        return "/api/license/binding/bound";
    }

    /*
suId	学习人
planId	计划id
    */
    private String suId;
    private String planId;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
