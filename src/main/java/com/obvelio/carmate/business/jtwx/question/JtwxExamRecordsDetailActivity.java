/*
 * Shows the questions of a past qualification exam record, using ExerciseActivity for the pager.
 * The record and category come from the intent. Record details are fetched from the server, and
 * each question's submitted answer is copied into its selected answer so the fragments show what
 * was chosen.
 */
package com.obvelio.carmate.business.jtwx.question;

import android.os.Bundle;

import com.obvelio.carmate.business.jtwx.question.request.ExamRecordDetailsRequest;
import com.obvelio.carmate.business.jtwx.question.response.ExamRecord;
import com.obvelio.carmate.business.jtwx.question.response.Question;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;

import java.util.ArrayList;
import java.util.List;

/**
 * 资格考试的考试记录详情
 */
public class JtwxExamRecordsDetailActivity extends ExerciseActivity implements QuestionFragment.OnAnswerDone {
    private ExamRecord testPaperRecord;
    private int trianingCategoryId;
    private int kemu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request built in getExerciseQuestions needs testPaperRecord, so receiveData must run
        // first.
        receiveData();
        getExerciseQuestions();
    }

    private void receiveData() {
        trianingCategoryId = getIntent().getIntExtra("trainingCategoryId", 4);
        testPaperRecord = (ExamRecord) getIntent().getSerializableExtra("test_exam_record");
        kemu = getIntent().getIntExtra("menu_type", -1);
        // A missing menu_type means subject 1.
        if(kemu == -1) {
            kemu = 1;
        }
        businessType = 3;
    }

    @Override
    public void getExerciseQuestions() {
        ExamRecordDetailsRequest detailsRequest = new ExamRecordDetailsRequest();
        detailsRequest.setTrainingCategoryId(trianingCategoryId);
        detailsRequest.setTestPaperId(testPaperRecord.getTestPaperId());
        detailsRequest.setId(testPaperRecord.getId());
        HttpApis.httpPost(detailsRequest, this, new ProgressDispose<List<Question>>(JtwxExamRecordsDetailActivity.this,"请求中...") {
            @Override
            public void onNext(List<Question> questions) {
                // A null response gives an empty list, and the pager is still built with the label
                // "1/0".
                if(questions == null) {
                    questionList = new ArrayList<>();
                }else {
                    for (Question question : questions) {
                        // Copying the submitted answer into the selected answer is how the
                        // fragment shows the recorded choice.
                        question.setSelectedAnswer(question.getSubmitAnswer());
                    }
                    questionList.addAll(questions);
                }

                setTvQuestionNumberStr("1/" + questionList.size());
                initViewPager();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void uploadLocalExerciseRecord() {

    }

    @Override
    public void uploadExerciseResult() {
        // There is nothing to submit when viewing a record, so this only closes the page.
        finish();
    }

    @Override
    public List<QuestionFragment> getQuestionFragmentList() {
        List<QuestionFragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            // Each fragment gets its position in the list and the mode value 3, and reports
            // answers back to this activity.
            QuestionFragment questionFragment = QuestionFragment.getInstance(questionList.get(i), i, 3);
            questionFragment.setOnAnswerDone(this);
            fragmentList.add(questionFragment);
        }
        return fragmentList;
    }

    @Override
    public void onAnswerDone(Question question) {

    }
}
