/*
 * Immutable pair of a month count and its label, for example rangeId 3 for a three-month range;
 * both values are set only in the constructor.
 */
package com.obvelio.carmate.business.jtwx.bean;

/**
 * 计划筛选的日期范围。rangeId 为往前推的月数，rangeName 为显示文字。
 */
public class DateRange {
    private int rangeId;
    private String rangeName;

    public DateRange(int rangeId, String rangeName) {
        this.rangeId = rangeId;
        this.rangeName = rangeName;
    }

    public int getRangeId() {
        return rangeId;
    }

    public String getRangeName() {
        return rangeName;
    }
}
