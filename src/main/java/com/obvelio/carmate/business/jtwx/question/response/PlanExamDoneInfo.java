/*
 * Carries the day's exam-attempt figures: the daily maximum attempts and interval, whether the
 * last exam passed, how many exams were taken that day, and the last exam time and current date.
 * It is a plain holder with no checks, so comparing the count to the maximum, or the times to the
 * interval, is left to its callers.
 */
package com.obvelio.carmate.business.jtwx.question.response;

public class PlanExamDoneInfo {
    private int maximumTestTimesOfTheDay;
    private int maximumTestIntervalOfTheDay;
    private int lastExamIsPass;
    private int numberOfExamsTakenOnThatDay;
    /**
     * Times are kept as unparsed strings whose format depends on whatever fills them; null when
     * unset.
     */
    private String lastExamTime;
    private String nowDate;

    public int getMaximumTestTimesOfTheDay() {
        return maximumTestTimesOfTheDay;
    }

    public void setMaximumTestTimesOfTheDay(int maximumTestTimesOfTheDay) {
        this.maximumTestTimesOfTheDay = maximumTestTimesOfTheDay;
    }

    public int getMaximumTestIntervalOfTheDay() {
        return maximumTestIntervalOfTheDay;
    }

    public void setMaximumTestIntervalOfTheDay(int maximumTestIntervalOfTheDay) {
        this.maximumTestIntervalOfTheDay = maximumTestIntervalOfTheDay;
    }

    public int getLastExamIsPass() {
        return lastExamIsPass;
    }

    public void setLastExamIsPass(int lastExamIsPass) {
        this.lastExamIsPass = lastExamIsPass;
    }

    public int getNumberOfExamsTakenOnThatDay() {
        return numberOfExamsTakenOnThatDay;
    }

    public void setNumberOfExamsTakenOnThatDay(int numberOfExamsTakenOnThatDay) {
        this.numberOfExamsTakenOnThatDay = numberOfExamsTakenOnThatDay;
    }

    public String getLastExamTime() {
        return lastExamTime;
    }

    public void setLastExamTime(String lastExamTime) {
        this.lastExamTime = lastExamTime;
    }

    public String getNowDate() {
        return nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }
}
