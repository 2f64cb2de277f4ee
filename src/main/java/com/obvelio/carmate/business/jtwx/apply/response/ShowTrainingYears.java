package com.obvelio.carmate.business.jtwx.apply.response;

import java.io.Serializable;

/**
 * Whether a city shows the training-year choice. Serializable because it travels to
 * JxjyApplyActivity as an intent extra.
 */
public class ShowTrainingYears implements Serializable {
    private int status;// 1:显示完成时间，不选教育年度

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
