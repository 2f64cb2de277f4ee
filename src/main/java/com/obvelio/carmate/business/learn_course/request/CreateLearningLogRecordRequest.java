package com.obvelio.carmate.business.learn_course.request;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * Records that the user opened an industry course. Only the enrollment id is sent.
 */
public class CreateLearningLogRecordRequest extends JavaRequestBean {
    private String applyId;// 报名id

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    @Override
    public String method() {
        return "/api/trainingPlan/industry/learningLog/add";
    }
}
