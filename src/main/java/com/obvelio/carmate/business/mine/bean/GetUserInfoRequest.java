/*
 * Asks the server for one member's details, identified by suId alone.
 */
package com.obvelio.carmate.business.mine.bean;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * 获取个人信息
 */
public class GetUserInfoRequest extends JavaRequestBean {

    private String suId;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    @Override
    public String method() {
        return "/common/member/getBySuIdSimpleWithDetail";
    }

    /**
     * Overrides the base request type with 1; ExCourseCardRequest keeps the base default instead.
     */
    @Override
    public int type() {
        return 1;
    }
}
