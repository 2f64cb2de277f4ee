package com.obvelio.carmate.business.learn_course.request;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * Details of a platform course. Only LearnCourseModel.getPlatCourseDetails takes it, and nothing
 * calls that, so no field is ever set.
 */
public class PlatCourseDetailsRequest extends JavaRequestBean {

    @Override
    public String method() {
        return "/api/course/getDetails";
    }
}
