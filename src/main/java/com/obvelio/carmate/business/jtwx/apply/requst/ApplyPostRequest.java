/*
 * Parameterless request for the training post list; it overrides only the path and type and keeps
 * the inherited system value.
 */
package com.obvelio.carmate.business.jtwx.apply.requst;

import com.obvelio.carmate.http.JavaRequestBean;

public class ApplyPostRequest extends JavaRequestBean {

    @Override
    public String method() {
        return "/api/goods/getTrainingPostList";
    }

    @Override
    public int type() {
        return 1;
    }

}
