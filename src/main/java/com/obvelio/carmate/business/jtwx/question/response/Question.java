package com.obvelio.carmate.business.jtwx.question.response;

import java.io.Serializable;

/**
 * A question of an exercise set, an exam paper or an exam record. Answers are option numbers as
 * text: "1" to "4" for one option, digits in ascending order (e.g. "134") for multiple choice.
 * selectedAnswer and multiSelectedAnswer are filled on the device only. Serializable because the
 * question screens keep it in their fragment arguments.
 */
public class Question implements Serializable {
    private String id;
    private String question;// 题干
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    /**
     * 1:判断题 2:单选题 3:多选题. Starts as single choice, because the presence quiz built in
     * LearnCoursePresenter sets no type.
     */
    private String optionType = "2";
    private String answer;// 正确答案
    private String answerLetter;// 正确答案字母，如"AC"
    private String explain;// 解析
    private String imageUrl;// 题目图片
    private int point;// 分值
    private String submitAnswer;// 考试记录中交卷时的答案

    private String selectedAnswer;// 用户最终的答案
    private String multiSelectedAnswer;// 多选题确定前临时选中的选项

    /**
     * True once an answer has been chosen (for multiple choice: confirmed).
     */
    public boolean hasAnswer() {
        return selectedAnswer != null && !selectedAnswer.isEmpty();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public String getOption4() {
        return option4;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswerLetter() {
        return answerLetter;
    }

    public void setAnswerLetter(String answerLetter) {
        this.answerLetter = answerLetter;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getSubmitAnswer() {
        return submitAnswer;
    }

    public void setSubmitAnswer(String submitAnswer) {
        this.submitAnswer = submitAnswer;
    }

    public String getSelectedAnswer() {
        return selectedAnswer;
    }

    public void setSelectedAnswer(String selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    public String getMultiSelectedAnswer() {
        return multiSelectedAnswer;
    }

    public void setMultiSelectedAnswer(String multiSelectedAnswer) {
        this.multiSelectedAnswer = multiSelectedAnswer;
    }
}
