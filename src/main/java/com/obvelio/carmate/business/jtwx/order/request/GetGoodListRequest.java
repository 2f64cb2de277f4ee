/*
 * Carries a single suId for the goods-by-company-contract call; method() supplies its path and
 * system() returns 1 to the JavaRequestBean base.
 */
package com.obvelio.carmate.business.jtwx.order.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class GetGoodListRequest extends JavaRequestBean {


    private String suId;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    @Override
    public String method() {
        return "/api/goods/getListByCompanyContract";
    }

    @Override
    public int system() {
        return 1;
    }
}
