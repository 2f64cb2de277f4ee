/*
 * Runs a practice-question screen for either a company plan (TYPE_AQJY) or an industry plan,
 * chosen by an intent extra. onCreate reads the extras, opens the DAO and calls
 * uploadLocalExerciseRecord. In AQJY mode that method first sends answered-question ids left in
 * the local database for this user, plan and category, then calls getExerciseQuestions; industry
 * mode fetches at once. Each answer reaches onAnswerDone, which stores AQJY answers locally. On
 * exit uploadExerciseResult posts the answered ids and deletes the local rows only when the post
 * succeeds.
 */
package com.obvelio.carmate.business.jtwx.question;

import android.os.Bundle;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.business.jtwx.bean.response.CompanyPlan;
import com.obvelio.carmate.business.jtwx.bean.response.IndustryPlan;
import com.obvelio.carmate.business.jtwx.question.request.AqjyExerciseQuestionRequest;
import com.obvelio.carmate.business.jtwx.question.request.IndustryExerciseQuestionRequest;
import com.obvelio.carmate.business.jtwx.question.request.UploadAqjyExerciseRequest;
import com.obvelio.carmate.business.jtwx.question.response.Question;
import com.obvelio.carmate.db.AqjyExerciseBean;
import com.obvelio.carmate.greendao.gen.AqjyExerciseBeanDao;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself with every QuestionFragment it creates, so answers reach onAnswerDone on this
 * activity.
 */
public class JtwxExciseActivity extends ExerciseActivity implements QuestionFragment.OnAnswerDone {

    /**
     * Read in AQJY mode for request, query and record fields; only exerciseType decides which plan
     * is read.
     */
    private CompanyPlan companyPlan;
    private IndustryPlan industryPlan;
    /**
     * Sent as the exam type of both question requests; defaults to 1.
     */
    private int kemu;

    public static final int TYPE_AQJY = 1;
    public static final int TYPE_INDUSTRY = 2;
    /**
     * Picks the branch in every request and storage method; any other value makes
     * getExerciseQuestions and uploadLocalExerciseRecord do nothing and uploadExerciseResult just
     * finish.
     */
    private int exerciseType = TYPE_AQJY;

    /**
     * Set in onCreate before uploadLocalExerciseRecord runs, since that call and later answers
     * query it.
     */
    private AqjyExerciseBeanDao aqjyExerciseBeanDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first: exerciseType and companyPlan are read by the upload and fetch chain
        // started below.
        receiveData();
        aqjyExerciseBeanDao = MyApplication.mApplication.getSession().getAqjyExerciseBeanDao();
        uploadLocalExerciseRecord();
    }

    private void receiveData() {
        exerciseType = getIntent().getIntExtra("exercise_type", TYPE_AQJY);
        companyPlan = (CompanyPlan) getIntent().getSerializableExtra("company_plan");
        industryPlan = (IndustryPlan) getIntent().getSerializableExtra("industry_plan");
        // A missing extra and an explicit -1 both end up as 1, e.g. no "menu_type" gives kemu 1.
        kemu = getIntent().getIntExtra("menu_type", -1);
        if (kemu == -1) kemu = 1;
        businessType = 1;
    }

    @Override
    public void getExerciseQuestions() {
        if (exerciseType == TYPE_AQJY) {
            AqjyExerciseQuestionRequest aqjyExerciseQuestionRequest = new AqjyExerciseQuestionRequest();
            aqjyExerciseQuestionRequest.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
            aqjyExerciseQuestionRequest.setPlanId(companyPlan.getTrainingPlanId());
            aqjyExerciseQuestionRequest.setTrainingCategoryId(companyPlan.getTrainingCategoryId());
            aqjyExerciseQuestionRequest.setExerciseQuestionSelectedCount(companyPlan.getExerciseNumbers());
            aqjyExerciseQuestionRequest.setExamType(kemu);
            HttpApis.httpPost(aqjyExerciseQuestionRequest, this, new ProgressDispose<List<Question>>(this, "数据请求中...") {
                @Override
                public void onNext(List<Question> questions) {
                    // A null response replaces the list with an empty one, so the counter reads
                    // "1/0".
                    if (questions == null) {
                        questionList = new ArrayList<>();
                    } else {
                        // Appends to the existing questionList rather than replacing it.
                        questionList.addAll(questions);
                    }
                    // Starts the counter at the first question, e.g. 20 questions give "1/20".
                    setTvQuestionNumberStr("1/" + questionList.size());
                    initViewPager();
                }

                @Override
                public void onError(Throwable e) {
                    // Only the base handling runs; the pager is not initialized, so no questions
                    // are shown.
                    super.onError(e);
                }
            });

        } else if (exerciseType == TYPE_INDUSTRY) {
            IndustryExerciseQuestionRequest industryExerciseQuestionRequest = new IndustryExerciseQuestionRequest();
            industryExerciseQuestionRequest.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
            industryExerciseQuestionRequest.setApplyId(industryPlan.getApplyId());
            industryExerciseQuestionRequest.setTrainingPlanIndustryId(industryPlan.getTrainingPlanId());
            industryExerciseQuestionRequest.setTrainingCategoryId(industryPlan.getTrainingCategoryId());
            industryExerciseQuestionRequest.setExamType(kemu);
            HttpApis.httpPost(industryExerciseQuestionRequest, this, new ProgressDispose<List<Question>>(this, "数据请求中...") {
                @Override
                public void onNext(List<Question> questions) {
                    if (questions == null) {
                        questionList = new ArrayList<>();
                    } else {
                        questionList.addAll(questions);
                    }
                    setTvQuestionNumberStr("1/" + questionList.size());
                    initViewPager();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }

    }

    @Override
    public void uploadLocalExerciseRecord() {
        if (exerciseType == TYPE_AQJY) {
            // Selects rows saved by onAnswerDone for the current user, plan and category, possibly
            // left from an earlier session whose upload did not succeed.
            List<AqjyExerciseBean> list = aqjyExerciseBeanDao.queryBuilder()
                    .where(AqjyExerciseBeanDao.Properties.SuId.eq(MyApplication.mApplication.getLoginResult().getSuId()))
                    .where(AqjyExerciseBeanDao.Properties.PlanId.eq(companyPlan.getTrainingPlanId()))
                    .where(AqjyExerciseBeanDao.Properties.TrainingCategoryId.eq(companyPlan.getTrainingCategoryId()))
                    .list();
            // Nothing pending, so questions are fetched without an upload.
            if (list == null || list.size() == 0) {
                getExerciseQuestions();
                return;
            }

            UploadAqjyExerciseRequest uploadAqjyExerciseRequest = new UploadAqjyExerciseRequest();
            uploadAqjyExerciseRequest.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
            uploadAqjyExerciseRequest.setPlanId(companyPlan.getTrainingPlanId());
            uploadAqjyExerciseRequest.setTrainingCategoryId(companyPlan.getTrainingCategoryId());
            List<UploadAqjyExerciseRequest.Question> questionIdRecords = new ArrayList<>();
            // Only the question id of each stored row is sent.
            for (AqjyExerciseBean bean : list) {
                UploadAqjyExerciseRequest.Question question = new UploadAqjyExerciseRequest.Question();
                question.setId(bean.getId());
                questionIdRecords.add(question);
            }
            uploadAqjyExerciseRequest.setQuestionIdRecords(questionIdRecords);
            HttpApis.httpPost(uploadAqjyExerciseRequest, this, new ProgressDispose<Object>(this, "数据请求中...") {
                @Override
                public void onNext(Object o) {
                    // Rows are removed only after the server accepts them, then questions are
                    // fetched; on failure the rows stay for the next attempt and no questions are
                    // fetched.
                    deleteLocalExercise();
                    getExerciseQuestions();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        } else if (exerciseType == TYPE_INDUSTRY) {
            // Industry answers are never stored locally, so there is nothing to send first.
            getExerciseQuestions();
        }
    }

    @Override
    public void uploadExerciseResult() {
        if (exerciseType == TYPE_AQJY) {
            UploadAqjyExerciseRequest uploadAqjyExerciseRequest = new UploadAqjyExerciseRequest();
            uploadAqjyExerciseRequest.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
            uploadAqjyExerciseRequest.setPlanId(companyPlan.getTrainingPlanId());
            uploadAqjyExerciseRequest.setTrainingCategoryId(companyPlan.getTrainingCategoryId());

            List<UploadAqjyExerciseRequest.Question> questionIdRecords = new ArrayList<>();
            // Collects ids of questions answered in this session; unanswered ones are left out.
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).hasAnswer()) {
                    UploadAqjyExerciseRequest.Question idRecord = new UploadAqjyExerciseRequest.Question();
                    idRecord.setId(questionList.get(i).getId());
                    questionIdRecords.add(idRecord);
                }
            }

            // Nothing answered: the screen closes without a request.
            if (questionIdRecords.size() == 0) {
                finish();
                return;
            }

            uploadAqjyExerciseRequest.setQuestionIdRecords(questionIdRecords);
            HttpApis.httpPost(uploadAqjyExerciseRequest, this, new ProgressDispose<Object>(this, "数据请求中...") {
                @Override
                public void onNext(Object o) {
                    // Clears the local rows for this plan and category, since the server now has
                    // them.
                    deleteLocalExercise();
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // The screen still closes on failure; the local rows remain and are sent by
                    // uploadLocalExerciseRecord the next time this plan opens.
                    ToastUtil.show(JtwxExciseActivity.this, e.getMessage());
                    finish();
                }
            });

        } else {
            // Industry results are not uploaded; the screen just closes.
            finish();
        }
    }

    @Override
    public List<QuestionFragment> getQuestionFragmentList() {
        List<QuestionFragment> list = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            // Each fragment gets its question and its position i in questionList.
            QuestionFragment fragment = QuestionFragment.getInstance(questionList.get(i), i, 1);
            fragment.setOnAnswerDone(this);
            list.add(fragment);
        }
        return list;
    }

    /**
     * 本地数据库记录已作答的题目
     */
    @Override
    public void onAnswerDone(Question bean) {
        // Callbacks for questions without an answer are ignored.
        if (!bean.hasAnswer()) {
            return;
        }

        if (exerciseType == TYPE_AQJY) {
            // Looks up this question's row by user, plan, category and id; greenDAO's unique()
            // throws if more than one row matches.
            AqjyExerciseBean exerciseBean = aqjyExerciseBeanDao.queryBuilder()
                    .where(AqjyExerciseBeanDao.Properties.SuId.eq(MyApplication.mApplication.getLoginResult().getSuId()))
                    .where(AqjyExerciseBeanDao.Properties.PlanId.eq(companyPlan.getTrainingPlanId()))
                    .where(AqjyExerciseBeanDao.Properties.TrainingCategoryId.eq(companyPlan.getTrainingCategoryId()))
                    .where(AqjyExerciseBeanDao.Properties.Id.eq(bean.getId()))
                    .unique();
            // Inserts only when no row exists, so answering the same question again keeps a single
            // row.
            if (exerciseBean == null) {
                exerciseBean = new AqjyExerciseBean();
                exerciseBean.setId(bean.getId());
                exerciseBean.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
                exerciseBean.setPlanId(companyPlan.getTrainingPlanId());
                // Category id is stored as a String, unlike plan id.
                exerciseBean.setTrainingCategoryId(String.valueOf(companyPlan.getTrainingCategoryId()));
                aqjyExerciseBeanDao.insert(exerciseBean);
            }
        }
    }

    private void deleteLocalExercise() {
        if (exerciseType == TYPE_AQJY) {
            // Bulk-deletes every row for the current user, plan and category in one statement,
            // without loading the rows as entities.
            aqjyExerciseBeanDao.queryBuilder()
                    .where(AqjyExerciseBeanDao.Properties.SuId.eq(MyApplication.mApplication.getLoginResult().getSuId()))
                    .where(AqjyExerciseBeanDao.Properties.PlanId.eq(companyPlan.getTrainingPlanId()))
                    .where(AqjyExerciseBeanDao.Properties.TrainingCategoryId.eq(companyPlan.getTrainingCategoryId()))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }
    }
}
