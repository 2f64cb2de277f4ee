/*
 * Wraps a list of ExamRecord entries, held by reference and null until setRecords is called.
 */
package com.obvelio.carmate.business.jtwx.question.response;

import java.util.List;

public class ExamRecordResult {
    private List<ExamRecord> records;

    public List<ExamRecord> getRecords() {
        return records;
    }

    public void setRecords(List<ExamRecord> records) {
        this.records = records;
    }
}
