/*
 * Requests the current app version for a training category, client type and region code. Category
 * and client type start at 1 and "1", so only regionCode has to be set for a default query.
 */
package com.obvelio.carmate.business.mine.bean;

import com.obvelio.carmate.http.JavaRequestBean;

public class GetVersion extends JavaRequestBean {
    /**
     * 培训类别，默认1
     */
    private int trainingCategoryId = 1;
    /**
     * 客户端类型，默认1
     */
    private String clientType = "1";
    /**
     * 地区代码
     */
    private String regionCode;

    public int getTrainingCategoryId() {
        return trainingCategoryId;
    }

    public void setTrainingCategoryId(int trainingCategoryId) {
        this.trainingCategoryId = trainingCategoryId;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    /**
     * Version lookup path; type() is not overridden, so the base default applies.
     */
    @Override
    public String method() {
        return "/api/version/getVersion";
    }
}
