/*
 * Holds the parameters for redeeming a course card code: the data source, the online school
 * ownership id, the code itself and the member id. Like the other request beans here, it extends
 * JavaRequestBean and names its server path through method(). It does not override type(), so the
 * base class default applies.
 */
package com.obvelio.carmate.business.mine.bean;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * 会员课程兑换
 */
public class ExCourseCardRequest extends JavaRequestBean {


    /**
     * 数据来源
     */
    private int origin;
    /**
     * 在线学校用户所有权标识
     */
    private String onlineSchoolSoId;
    /**
     * 兑换码
     */
    private String redemptionCode;
    /**
     * 会员编号
     */
    private String suId;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public String getOnlineSchoolSoId() {
        return onlineSchoolSoId;
    }

    public void setOnlineSchoolSoId(String onlineSchoolSoId) {
        this.onlineSchoolSoId = onlineSchoolSoId;
    }

    public String getRedemptionCode() {
        return redemptionCode;
    }

    public void setRedemptionCode(String redemptionCode) {
        this.redemptionCode = redemptionCode;
    }


    /**
     * Server path that the redemption parameters are sent to.
     */
    @Override
    public String method() {
        return "/order/courseware/exchangeCourse";
    }
}
