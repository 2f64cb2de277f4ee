package com.obvelio.carmate.business.learn_course.entity;

/**
 * EventBus message from the learning presenter to its fragments. Code 10011 carries the seconds
 * left on the document being read.
 */
public class LearnCourseEvent {

    private int code;
    private String message;
    private int curriculumLeftLearnedSeconds;// 课程剩余可学时间（秒）

    public LearnCourseEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getCurriculumLeftLearnedSeconds() {
        return curriculumLeftLearnedSeconds;
    }

    public void setCurriculumLeftLearnedSeconds(int curriculumLeftLearnedSeconds) {
        this.curriculumLeftLearnedSeconds = curriculumLeftLearnedSeconds;
    }
}
