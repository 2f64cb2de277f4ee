/*
 * Mutable category record made of an int id and a name. An id that was never set defaults to 0,
 * the same value the filter list uses for all.
 */
package com.obvelio.carmate.business.jtwx.bean;

/**
 * 系统培训类别，例如 1:安全教育 3:继续教育。筛选列表用 id 0（或 -1）表示“全部”。
 */
public class SystemCategory {
    /** 培训类别ID */
    private int id;
    /** 培训类别名称 */
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
