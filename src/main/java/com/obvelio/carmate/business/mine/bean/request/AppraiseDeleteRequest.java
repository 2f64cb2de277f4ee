/*
 * Request bean for deleting one evaluation: it holds the evaluation id and the id of the member
 * who deletes it, and method() returns the relative endpoint path for this call.
 */
package com.obvelio.carmate.business.mine.bean.request;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * 删除一条评价。deleteSuId 为执行删除的会员。
 */
public class AppraiseDeleteRequest extends JavaRequestBean {
    /** 评价ID */
    private String id;
    /** 删除人会员ID */
    private String deleteSuId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeleteSuId() {
        return deleteSuId;
    }

    public void setDeleteSuId(String deleteSuId) {
        this.deleteSuId = deleteSuId;
    }

    @Override
    public String method() {
        // Relative path of the delete endpoint; it is fixed and does not depend on either field.
        return "/evaluate/delete";
    }
}
