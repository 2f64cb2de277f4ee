/*
 * Holds one page of items; records stays null until setRecords supplies a list.
 */
package com.obvelio.carmate.http;

import java.util.List;

/**
 * 分页返回数据
 */
public class PageResult<T> {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
