package com.obvelio.carmate.business.jtwx.question.response;

/**
 * Result of handing in an exam paper.
 */
public class JtwxSubmitExamPaperResult {
    private int score;// 得分
    private int pass;// 1:合格 其它:不合格

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getPass() {
        return pass;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }
}
