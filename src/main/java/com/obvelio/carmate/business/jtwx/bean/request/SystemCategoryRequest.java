/*
 * Request bean for training categories whose endpoint path depends on whether a user identifier
 * has been set.
 */
package com.obvelio.carmate.business.jtwx.bean.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class SystemCategoryRequest extends JavaRequestBean {

    private String suId;

    private boolean paging=false;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    @Override
    public int system() {
        return 1;
    }

    @Override
    public String method() {
        // Evaluated on every call: while suId has never been set the path ends in getList, and
        // after setSuId with any non-null value it ends in getSoIdList.
        return suId == null ? "/api/training/category/getList" : "/api/training/category/getSoIdList";
    }
}
