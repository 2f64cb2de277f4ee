/*
 * Plain data holder for one finished exam as the server returns it: record and paper ids, paper
 * type, name, time spent, score, hand-in time and pass flag. It has no logic; callers read the
 * getters to build list rows and to pick the record whose details to load.
 */
package com.obvelio.carmate.business.jtwx.question.response;

import java.io.Serializable;

/**
 * One finished exam. Serializable because the records list hands it to the details screen as an
 * intent extra.
 */
public class ExamRecord implements Serializable {
    private String id;// 考试记录id
    private String testPaperId;// 试卷id
    private int testPaperType;// 1:模拟考试 2:正式考试
    private String name;// 试卷名称
    /**
     * Whole seconds, so 125 means 2 minutes 5 seconds; any minute formatting happens elsewhere.
     */
    private int spendTime;// 用时（秒）
    private int score;// 得分
    /**
     * Kept as the text the server sends and never parsed here.
     */
    private String endTime;// 交卷时间
    /**
     * Only the value 1 means passed; 0, 2 or any other value counts as failed.
     */
    private int wetherPass;// 1:合格 其它:不合格

    /**
     * The record id, which pairs with testPaperId when the details of this exam are requested.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTestPaperId() {
        return testPaperId;
    }

    public void setTestPaperId(String testPaperId) {
        this.testPaperId = testPaperId;
    }

    public int getTestPaperType() {
        return testPaperType;
    }

    public void setTestPaperType(int testPaperType) {
        this.testPaperType = testPaperType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSpendTime() {
        return spendTime;
    }

    public void setSpendTime(int spendTime) {
        this.spendTime = spendTime;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getWetherPass() {
        return wetherPass;
    }

    public void setWetherPass(int wetherPass) {
        this.wetherPass = wetherPass;
    }
}
