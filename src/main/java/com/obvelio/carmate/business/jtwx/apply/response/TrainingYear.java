/*
 * Plain holder for one selectable education year: the year key, the label shown in the picker, and
 * the period's start and end dates. All four are strings filled through setters.
 */
package com.obvelio.carmate.business.jtwx.apply.response;

/**
 * 教育年度, built on the device from the qualification dates.
 */
public class TrainingYear {
    private String year;// 年度，如"2021"
    private String yearStr;// 选择框中显示的文字
    private String startDate;// 开始日期
    private String endDate;// 结束日期

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Used for display; year is the value to compare with or send.
     */
    public String getYearStr() {
        return yearStr;
    }

    public void setYearStr(String yearStr) {
        this.yearStr = yearStr;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
