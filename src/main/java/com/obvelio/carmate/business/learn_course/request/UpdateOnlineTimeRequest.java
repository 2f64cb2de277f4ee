/*
 * Reports online time for an application as an applyId and a count of seconds. It keeps the
 * inherited system() value.
 */
package com.obvelio.carmate.business.learn_course.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class UpdateOnlineTimeRequest extends JavaRequestBean {
    private String applyId;

    /**
     * A whole number of seconds, which is 0 if never set.
     */
    private int onlineSecond;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public int getOnlineSecond() {
        return onlineSecond;
    }

    public void setOnlineSecond(int onlineSecond) {
        this.onlineSecond = onlineSecond;
    }

    @Override
    public String method() {
        return "/training/online/save/add";
    }
}
