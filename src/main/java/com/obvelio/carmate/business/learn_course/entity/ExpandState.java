/*
 * Pairs a chapter id with whether that chapter is expanded; expand starts false and there is no
 * other logic.
 */
package com.obvelio.carmate.business.learn_course.entity;

public class ExpandState {

    private String chapterId;
    private boolean expand;

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
