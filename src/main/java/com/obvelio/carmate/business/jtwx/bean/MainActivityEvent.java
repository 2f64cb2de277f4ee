/*
 * Carries one mutable main-screen message: an event code meant to be one of the two constants, a
 * page index to show, a course order value and an optional filter. The constructor sets the three
 * ints. The filter stays null until setFilter is called, and every setter overwrites its field
 * without checks.
 */
package com.obvelio.carmate.business.jtwx.bean;

public class MainActivityEvent {

    public static final int SWITCH_INDEX = 1;//切换首页界面
    public static final int QUIT_LOGIN = 2;//退出登录界面

    private int eventCode;
    private int showedPageIndex;

    private int sellCourseOrder;

    /**
     * Accepts any int for eventCode, so codes other than SWITCH_INDEX and QUIT_LOGIN are stored as
     * given.
     */
    public MainActivityEvent(int eventCode, int showedPageIndex, int sellCourseOrder) {
        this.eventCode = eventCode;
        this.showedPageIndex = showedPageIndex;
        this.sellCourseOrder = sellCourseOrder;
    }

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public int getShowedPageIndex() {
        return showedPageIndex;
    }

    public void setShowedPageIndex(int showedPageIndex) {
        this.showedPageIndex = showedPageIndex;
    }

    public int getSellCourseOrder() {
        return sellCourseOrder;
    }

    public void setSellCourseOrder(int sellCourseOrder) {
        this.sellCourseOrder = sellCourseOrder;
    }

    private String filter;

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
