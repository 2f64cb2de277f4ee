/*
 * Paged order query for one member. orderStatus is a String, so it can be left null to ask for
 * every order; an int field would default to 0 instead. The path from method() is fixed.
 */
package com.obvelio.carmate.business.jtwx.order.request;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * 分页查询会员的订单。orderStatus 1:未完成 2:已完成，不传为全部。
 */
public class JtwxOrderRequest extends JavaRequestBean {
    private String suId;
    private String orderStatus;
    /**
     * Both paging values default to 0 when they are not set.
     */
    private int pageNo;
    private int pageSize;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String method() {
        return "/api/order/getList";
    }
}
