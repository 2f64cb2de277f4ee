/*
 * Runs a qualification exam on top of ExamActivity for one of two plan kinds: an industry plan or
 * a company plan, chosen from the training category in the launching intent. The flow goes from
 * fetching the paper, to an optional face check at the start, to the timer and answering, to an
 * optional face check at the end, then to submitting the paper and uploading the answer record,
 * and finally to showing the score. Each face check runs in FaceLivenessExpActivity, and
 * onActivityResult decides the next step from the returned verify_type. The report ids from
 * successful checks build up in faceReportIds and are sent with the submission. Face checks happen
 * only when examType is 2; examType 1 skips them.
 */
package com.obvelio.carmate.business.jtwx.question;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.obvelio.carmate.FaceLivenessExpActivity;
import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.business.jtwx.bean.response.CompanyPlan;
import com.obvelio.carmate.business.jtwx.bean.response.IndustryPlan;
import com.obvelio.carmate.business.jtwx.question.request.CompanyPlanExamPaperRequest;
import com.obvelio.carmate.business.jtwx.question.request.CompanyPlanSubmitExamPaperRequest;
import com.obvelio.carmate.business.jtwx.question.request.CompanyPlanUploadExamRecordRequest;
import com.obvelio.carmate.business.jtwx.question.request.JtwxExamPaperRequest;
import com.obvelio.carmate.business.jtwx.question.request.JtwxSubmitExamPaperRequest;
import com.obvelio.carmate.business.jtwx.question.request.JtwxUploadExamRecordRequest;
import com.obvelio.carmate.business.jtwx.question.request.SubmitExamPaperRequest;
import com.obvelio.carmate.business.jtwx.question.response.ExamPaperResult;
import com.obvelio.carmate.business.jtwx.question.response.JtwxSubmitExamPaperResult;
import com.obvelio.carmate.business.jtwx.question.response.Question;
import com.obvelio.carmate.business.learn_course.entity.CheckFaceParams;
import com.obvelio.carmate.dialog.AlertDialogFragment;
import com.obvelio.carmate.dialog.DialogUtils;
import com.obvelio.carmate.dialog.FragmentDialogUtil;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.JavaRequestBean;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.utils.ConstantsUtil;
import com.obvelio.carmate.utils.DateUtil;
import com.obvelio.carmate.utils.ToastUtil;

import java.util.Date;
import java.util.List;

/**
 * 资格考试
 */
public class JtwxExamActivity extends ExamActivity {


    /**
     * Set by receiveData only when the category is not an Aqjy category, and read by the industry
     * branches of the request builders.
     */
    private IndustryPlan plan;
    /**
     * Set by receiveData only when ConstantsUtil.isAqjyCategory accepts the category.
     */
    private CompanyPlan companyPlan;
    /**
     * Comma-separated ids of successful face checks, in the order they were done, sent as a single
     * string in uploadExamResult.
     */
    private String faceReportIds = "";
    private CheckFaceParams checkFaceParams;
    private int trainCategoryId;
    private int kemu;
    /**
     * Timer ticks since the last periodic face check; onTimerRunning resets it to 0 each time it
     * starts a check.
     */
    private int examVerifySeconds = 0;
    /**
     * The largest number of answered questions seen so far, so a check is triggered only when that
     * count grows and re-answering a question does not trigger another one.
     */
    private int answerDoneNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before the base onCreate so that examType, the plan objects and checkFaceParams are
        // already set when the base class setup runs.
        receiveData();
        super.onCreate(savedInstanceState);

    }

    private void receiveData() {
        Intent intent = getIntent();
        // Without an intent every field keeps its default, so both plan fields stay null.
        if(intent == null) return;

        trainCategoryId = intent.getIntExtra("trainingCategoryId", -1);
        kemu = intent.getIntExtra("menu_type", -1);
        // A missing menu_type means subject 1.
        if(kemu == -1) {
            kemu = 1;
        }

        checkFaceParams = new CheckFaceParams();

        // In the company branch the soId comes from the login result; in the industry branch it
        // comes from the plan, which also supplies applyId and the category id.
        if(ConstantsUtil.isAqjyCategory(trainCategoryId)){
            // 公司计划
            companyPlan = (CompanyPlan) intent.getSerializableExtra("company_plan");
            checkFaceParams.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
            checkFaceParams.setSoId(MyApplication.mApplication.getLoginResult().getSoId());
            checkFaceParams.setTrainingCategoryId(trainCategoryId);
            checkFaceParams.setTrainingPlanId(companyPlan.getTrainingPlanId());
            checkFaceParams.setPlanId(companyPlan.getTrainingPlanId());
        }else {
            // 行业计划
            plan = (IndustryPlan) intent.getSerializableExtra("industry_plan");
            checkFaceParams.setSoId(plan.getSoId());
            checkFaceParams.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
            checkFaceParams.setTrainingPlanId(plan.getTrainingPlanId());
            checkFaceParams.setPlanId(plan.getTrainingPlanId());
            checkFaceParams.setApplyId(plan.getApplyId());
            checkFaceParams.setTrainingCategoryId(plan.getTrainingCategoryId());
        }

        // 默认参数
        checkFaceParams.setAliveFaceCheckOvertimeSecond(10);
        checkFaceParams.setAliveFaceCheckNumber(1);
        checkFaceParams.setAliveFaceOvertimeActionNumber(5);
        // A missing exam_type defaults to 2, the formal exam that can require face checks.
        examType = intent.getIntExtra("exam_type", 2);
    }

    @Override
    public void getExamPaper() {
        JavaRequestBean examPaperRequest;
        // Each branch builds a different request subtype, and both use the plan field that
        // receiveData filled for the same category.
        if(ConstantsUtil.isIndustryCategory(trainCategoryId)) {
            // 行业计划
            examPaperRequest = new JtwxExamPaperRequest();
            JtwxExamPaperRequest request = (JtwxExamPaperRequest) examPaperRequest;
            request.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
            request.setApplyId(plan.getApplyId());
            request.setTrainingPlanIndustryId(plan.getTrainingPlanId());
            request.setTestPaperType(examType);
            request.setCityManagementId(plan.getCityManagementId());
            request.setTrainingCategoryId(plan.getTrainingCategoryId());
            request.setExamType(kemu);
        }else {
            examPaperRequest = new CompanyPlanExamPaperRequest();
            CompanyPlanExamPaperRequest request = (CompanyPlanExamPaperRequest) examPaperRequest;
            request.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
            request.setSoId(MyApplication.mApplication.getLoginResult().getSoId());
            request.setTestPaperType(examType);
            request.setTrainingPlanId(companyPlan.getTrainingPlanId());
            request.setTrainingCategoryId(trainCategoryId);
            request.setExamType(kemu);
        }

        HttpApis.httpPost(examPaperRequest, this, new ProgressDispose<ExamPaperResult>(JtwxExamActivity.this, "获取试卷中...") {
            @Override
            public void onNext(ExamPaperResult paperResult) {
                // A null or empty paper only shows a toast and stays on the page, so no pager is
                // built and no timer starts.
                if(paperResult.getList() == null || paperResult.getList().size() == 0){
                    ToastUtil.show(JtwxExamActivity.this, "试卷数据为空！");
                    return;
                }
                // 请求成功，则解析
                examPaperResult = paperResult;
                // The configured limit is in minutes and is turned into seconds, for example 45
                // becomes 2700.
                limitTime = examPaperResult.getConfig().getLimitTime() * 60;
                setTvQuestionNumStr("1/" + paperResult.getList().size());

                // 考试模式，判断是否需要检查人脸
                if(examType == 2
                        && examPaperResult.getFaceStrategy() != null
                        && examPaperResult.getFaceStrategy().getFormalExamBeginFaceIsCollect() == 1) {
                    // The start check postpones the pager, beginTime and the timer;
                    // onActivityResult sets them up once it gets verify_type 1 with a success
                    // result.
                    directToLiveFacePage(1);
                } else {
                    initViewPager();
                    beginTime = DateUtil.parseDate3(new Date());
                    startTimer();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // If the paper cannot be fetched the exam cannot go on, so the activity closes.
                finish();
            }
        });
    }

    @Override
    public void onTimerRunning() {
        // Counts on every tick, even when periodic checks are off, but it is reset only when a
        // periodic check fires.
        examVerifySeconds++;
        if(examType == 2) {
            if(examPaperResult.getFaceStrategy() == null || examPaperResult.getFaceStrategy().getFormalExamProcessFaceIsCollect() != 1){
                return;
            }

            if(examPaperResult.getFaceStrategy().getNumberOfFaceCollectionDuringTheExamination() > 0){
                // 按题目数量采集时，不再按时间周期采集
                return;
            } else {
                // With an interval of 300 a check starts on tick 300, the counter goes back to 0,
                // and the next check comes 300 ticks later.
                if(examPaperResult.getFaceStrategy().getFormalExamFaceCollectPeriodInterval() > 0 && examVerifySeconds > 0) {
                    if(examVerifySeconds >= examPaperResult.getFaceStrategy().getFormalExamFaceCollectPeriodInterval()) {
                        isCheckFace = true;
                        directToLiveFacePage(2);
                        examVerifySeconds = 0;
                    }
                }
            }

        }
    }

    @Override
    public void onAnswerDone(Question question) {
        if(examType == 2
                && examPaperResult.getFaceStrategy() != null
                && examPaperResult.getFaceStrategy().getFormalExamProcessFaceIsCollect() == 1
                && examPaperResult.getFaceStrategy().getNumberOfFaceCollectionDuringTheExamination() > 0
                ) {

            // The condition above guarantees total is positive, so the divisions below cannot
            // divide by zero.
            int total =  examPaperResult.getFaceStrategy().getNumberOfFaceCollectionDuringTheExamination();
            int questionsCount = examPaperResult.getList().size();
            int eveyInterval = questionsCount / total;
            // When the question count divides evenly, the questions are split into total+1 parts.
            // With 20 questions and 4 checks the interval is 20/5=4, so checks come after 4, 8, 12
            // and 16 answers, which is four checks. With 20 questions and 3 checks, 20%3 is not 0,
            // so the interval is 6 and checks come after 6, 12 and 18 answers.
            if(examPaperResult.getList().size() % total == 0) {
                eveyInterval = examPaperResult.getList().size() / (total + 1);
            }
            // 计算每隔多少道做完后, 需要进行人脸检测
            List<SubmitExamPaperRequest.Dtj> answerList = getDtj();
            if(answerList.size() > answerDoneNumber) {
                // 回答了下一道题
                answerDoneNumber = answerList.size();
                // An interval of 0, which happens when total is larger than the question count,
                // turns checks off. Reaching the full question count is excluded, so no check
                // starts once every question is answered.
                if (eveyInterval > 0 && answerList.size() > 0 && answerList.size() % eveyInterval == 0 && answerList.size() < examPaperResult.getList().size()) {
                    // 回答了指定数量的题目
                    isCheckFace = true;
                    directToLiveFacePage(2);
                }
            }
        }
    }

    @Override
    public void onTimerRunningEnd() {
        // The alert cannot be dismissed, so the user's only choice leads to the end face check or
        // straight to submission.
        DialogUtils.showAlert(this,"提示","答题时间已经结束，请交卷。", false
                , "交卷", (dialog, which) -> {
                    if(examType == 2
                            && examPaperResult.getFaceStrategy() != null
                            && examPaperResult.getFaceStrategy().getFormalExamEndFaceIsCollect() == 1) {
                            // 如果是真实考试，且采集结束人脸
                            directToLiveFacePage(3);
                    }else {
                        uploadExamResult();
                    }
                }
        );
    }

    @Override
    public void askIfUploadExamResult() {
        List<SubmitExamPaperRequest.Dtj> answerList = getDtj();

        // The number of unanswered questions, found as the paper size minus the number of answered
        // entries.
        int count = examPaperResult.getList().size() - answerList.size();
        String msg = "确定要交卷吗？";
        if(count > 0){
            msg = "您还有" + count + "道题没有作答，确定要交卷吗？";
        }

        // Stays true until the user cancels, or until an end check is cancelled while time
        // remains.
        isShowSubmitPaperDlg = true;

        FragmentDialogUtil.showAlertDialog(this, "提示", msg, "确定", "取消", true, new AlertDialogFragment.AbDialogOnClickListener() {
            @Override
            public void onPositiveClick(DialogInterface dialog) {
                // The end time is taken when the user confirms, before any end face check.
                endTime = DateUtil.parseDate3(new Date());

                if(examType == 2
                        && examPaperResult.getFaceStrategy() != null
                        && examPaperResult.getFaceStrategy().getFormalExamEndFaceIsCollect() == 1) {
                    directToLiveFacePage(3);
                }else {
                    uploadExamResult();
                }
            }

            @Override
            public void onNegativeClick(DialogInterface dialog) {
                isShowSubmitPaperDlg = false;
            }
        });

    }


    /**
     * verifyType: 1 start, 2 during the exam, 3 end. The result comes back to onActivityResult
     * with request code FaceLivenessExpActivity.REQUEST_CODE.
     */
    private void directToLiveFacePage(int verifyType) {
        // With examType 1 nothing is launched, so no result comes back and the caller's next step
        // never runs.
        if(examType == 1) {
            // 模拟考试不采集人脸
            return;
        }

        Intent intent = new Intent(this, FaceLivenessExpActivity.class);
        intent.putExtra("business_type", 4);
        intent.putExtra("verify_type", verifyType);
        intent.putExtra("verify_request_param", checkFaceParams);
        // onActivityResult reads verify_type from the returned intent to choose what to do next.
        startActivityForResult(intent, FaceLivenessExpActivity.REQUEST_CODE);
    }

    @Override
    public void uploadExamResult() {
        JtwxSubmitExamPaperRequest submitExamPaperRequest;
        // Both request types are used through the JtwxSubmitExamPaperRequest type; only the
        // industry request carries applyId.
        if(ConstantsUtil.isIndustryCategory(trainCategoryId)) {
            submitExamPaperRequest = new JtwxSubmitExamPaperRequest();
            submitExamPaperRequest.setApplyId(plan.getApplyId());
            submitExamPaperRequest.setTrainingPlanId(plan.getTrainingPlanId());
        }else {
            submitExamPaperRequest = new CompanyPlanSubmitExamPaperRequest();
            submitExamPaperRequest.setTrainingPlanId(companyPlan.getTrainingPlanId());
        }
        submitExamPaperRequest.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        submitExamPaperRequest.setBeginTime(beginTime);
        submitExamPaperRequest.setLimitTime(examPaperResult.getConfig().getLimitTime());
        submitExamPaperRequest.setEndTime(endTime);

        // 人脸检测信息
        submitExamPaperRequest.setFaceReportIds(faceReportIds);

        submitExamPaperRequest.setPassScore(examPaperResult.getConfig().getPassScore());
        submitExamPaperRequest.setTestPaperId(examPaperResult.getConfig().getTestPaperId());
        submitExamPaperRequest.setTestPaperType(examPaperResult.getConfig().getTestPaperType());
        submitExamPaperRequest.setTestCount(examPaperResult.getConfig().getTestCount());
        // The score is computed by the base class from the current answers.
        submitExamPaperRequest.setScore(getScore());
        submitExamPaperRequest.setSubjectType(kemu);

        HttpApis.httpPost(submitExamPaperRequest,this, new ProgressDispose<JtwxSubmitExamPaperResult>(JtwxExamActivity.this,"提交试卷中...") {
            @Override
            public void onNext(JtwxSubmitExamPaperResult paperResult) {
                // 提交试卷成功，上传得分情况
                uploadExamRecord(paperResult);

            }

            @Override
            public void onError(Throwable throwable) {
                // After a failed submission the activity stays open and nothing else is sent.
                super.onError(throwable);
            }
        });
    }


    /**
     * Sends the answer list for the submitted paper; on success it shows the score from the
     * earlier submission, and closing that dialog finishes the activity.
     */
    public void uploadExamRecord(JtwxSubmitExamPaperResult result) {
        JtwxUploadExamRecordRequest uploadExamRecordRequest;
        if(ConstantsUtil.isIndustryCategory(trainCategoryId)) {
            uploadExamRecordRequest = new JtwxUploadExamRecordRequest();
            uploadExamRecordRequest.setApplyId(plan.getApplyId());
            uploadExamRecordRequest.setTrainingPlanId(plan.getTrainingPlanId());
        }else {
            uploadExamRecordRequest = new CompanyPlanUploadExamRecordRequest();
            uploadExamRecordRequest.setTrainingPlanId(companyPlan.getTrainingPlanId());
        }
        uploadExamRecordRequest.setTestPaperId(examPaperResult.getConfig().getTestPaperId());
        uploadExamRecordRequest.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        uploadExamRecordRequest.setTestCount(examPaperResult.getConfig().getTestCount());
        uploadExamRecordRequest.setSubjectType(kemu);

        uploadExamRecordRequest.setExeamAnswerList(getDtj());

        HttpApis.httpPost(uploadExamRecordRequest,this, new ProgressDispose<Object>(JtwxExamActivity.this,"数据请求中...") {
            @Override
            public void onNext(Object o) {
                // A pass value of 1 is shown as 合格, and any other value as 不合格.
                String msg = "您当前得分为：" + result.getScore() + "分，成绩" + (result.getPass() == 1 ? "合格." : "不合格.");
                DialogUtils.showDialog(JtwxExamActivity.this,msg, (dialog, which) -> finish());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent is ignored, whatever its codes.
        if(data == null) return;
        if(requestCode == FaceLivenessExpActivity.REQUEST_CODE && resultCode == FaceLivenessExpActivity.RESULT_CODE) {
            // 返回人脸采集成功
            int verifyType = data.getIntExtra("verify_type", 1);
            String reportId = data.getStringExtra("faceReportId");
            if(verifyType == 1) {
                // 考试开始
                initViewPager();
                beginTime = DateUtil.parseDate3(new Date());
                // The start check comes first, so its id is appended without a separator.
                faceReportIds += reportId;
                isCheckFace = false;
                startTimer();
            } else if(verifyType == 2) {
                // 考试过程
                faceReportIds = faceReportIds.isEmpty() ? reportId : faceReportIds + "," + reportId;
                isCheckFace = false;
            } else if(verifyType == 3) {
                // 考试结束
                faceReportIds = faceReportIds.isEmpty() ? reportId : faceReportIds + "," + reportId;
                // A successful end check goes straight to submission.
                uploadExamResult();
            }
        } else if(requestCode == FaceLivenessExpActivity.REQUEST_CODE && resultCode == FaceLivenessExpActivity.RESULT_CODE_CANCEL) {
            int verifyType = data.getIntExtra("verify_type", 1);
            if(verifyType == 1) {
                // Cancelling the start check closes the exam before any question is shown.
                finish();
            }else if(verifyType == 2){
                // isCheckFace stays true here; the user can either retry the check or end the
                // exam.
                DialogUtils.showAlert(this, "提示", "您取消了人脸比对，是否继续人脸比以对完成考试？", false, "比对人脸", "结束考试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        directToLiveFacePage(2);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

            }else if(verifyType == 3){
                // If time remains, the flags are cleared so the exam can go on; otherwise the exam
                // ends without being submitted.
                if(limitTime > 0) {
                    // 还有时间
                    isShowSubmitPaperDlg = false;
                    isCheckFace = false;
                }else {
                    // 时间到了
                    DialogUtils.showAlertUnCancelAble(this, "已经没有考试时间了，本次考试结束。", (dialog, which) -> finish());
                }
            }
        }
    }
}
