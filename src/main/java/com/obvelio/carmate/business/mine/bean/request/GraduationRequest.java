/*
 * Fetches a member's certificate of completion by suId, through the industry training plan path
 * and system 1.
 */
package com.obvelio.carmate.business.mine.bean.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class GraduationRequest extends JavaRequestBean {
    private String suId;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    @Override
    public String method() {
        return "/api/trainingPlan/industry/getCertificateOfCompletionBySuId";
    }

    /**
     * The only bean shown that overrides system(), setting it to 1.
     */
    @Override
    public int system() {
        return 1;
    }
}
