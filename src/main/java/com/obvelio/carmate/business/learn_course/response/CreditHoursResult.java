/*
 * Holds a business code string together with the remaining class hours per day.
 */
package com.obvelio.carmate.business.learn_course.response;

public class CreditHoursResult {

    private String businessCode;
    /**
     * Defaults to 0 here, unlike the matching field in CourseDetails, which starts at -1.
     */
    private int remainingClassHoursPerDay;

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public int getRemainingClassHoursPerDay() {
        return remainingClassHoursPerDay;
    }

    public void setRemainingClassHoursPerDay(int remainingClassHoursPerDay) {
        this.remainingClassHoursPerDay = remainingClassHoursPerDay;
    }

}
