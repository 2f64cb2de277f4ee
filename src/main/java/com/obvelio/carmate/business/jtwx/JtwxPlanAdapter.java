/*
 * Binds a list of training plans to RecyclerView rows and routes taps on each row to the matching
 * learning, exercise or exam screen. Each row shows progress, plan name, organisation, dates and
 * three buttons for exercise, mock exam and formal exam. onBindViewHolder sets the button states
 * from the plan's flags and installs listeners. Each button listener runs the same learning-window
 * check, then calls directToExcise or directToExam, while a tap on the row goes through
 * onPlanItemOnClick to directToLearn or payForPlan. Formal exams on an IndustryPlan first ask the
 * server through preIndustryExam whether a new attempt is allowed. When a launcher was supplied,
 * the learn screen and formal exams start through it so the host can receive a result; otherwise
 * plain startActivity is used.
 */
package com.obvelio.carmate.business.jtwx;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.bean.request.BindLicenceRequest;
import com.obvelio.carmate.business.jtwx.bean.response.BindLicenceResult;
import com.obvelio.carmate.business.jtwx.bean.response.CompanyPlan;
import com.obvelio.carmate.business.jtwx.bean.response.IndustryPlan;
import com.obvelio.carmate.business.jtwx.certificate.JtwxCertificateActivity;
import com.obvelio.carmate.business.jtwx.order.GoodPackageListActivity;
import com.obvelio.carmate.business.jtwx.question.JtwxExamActivity;
import com.obvelio.carmate.business.jtwx.question.JtwxExciseActivity;
import com.obvelio.carmate.business.jtwx.question.request.PlanExamDoneInfoRequest;
import com.obvelio.carmate.business.jtwx.question.response.PlanExamDoneInfo;
import com.obvelio.carmate.business.learn_course.LearnCourseActivity;
import com.obvelio.carmate.customview.CircularPercentView;
import com.obvelio.carmate.dialog.DialogUtils;
import com.obvelio.carmate.dialog.SingleListDataDialog;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.NetworkUtils;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.http.TypeToken;
import com.obvelio.carmate.mvpbase.BaseActivity;
import com.obvelio.carmate.utils.ConstantsUtil;
import com.obvelio.carmate.utils.DateUtil;
import com.obvelio.carmate.utils.PublicUtils;
import com.obvelio.carmate.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every list element must be a CompanyPlan. Any element whose category fails isAqjyCategory must
 * also be an IndustryPlan, because onBindViewHolder casts it to that type.
 */
public class JtwxPlanAdapter extends RecyclerView.Adapter<JtwxPlanAdapter.JtwxPlanViewHolder> {

    private BaseActivity context;
    /**
     * Raw list stored by reference from the caller. Changes the caller makes show up on the next
     * bind or count, once the caller notifies the adapter.
     */
    private List companyPlans;
    /**
     * Null when the two-argument constructor is used. directToExam and directToLearn then fall
     * back to context.startActivity.
     */
    ActivityResultLauncher<Intent> launcher;
    public JtwxPlanAdapter(BaseActivity context, List companyPlans) {
        this.context = context;
        this.companyPlans = companyPlans;
    }

    /**
     * Use this constructor when the host needs results from the learn screen or from a formal
     * exam.
     */
    public JtwxPlanAdapter(BaseActivity context, List companyPlans, ActivityResultLauncher<Intent> launcher){
        this.context = context;
        this.companyPlans = companyPlans;
        this.launcher = launcher;
    }

    @NonNull
    @Override
    public JtwxPlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout params resolve.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_jtwx_plan, parent, false);
        return new JtwxPlanViewHolder(itemView);
    }

    /**
     * Chooses the extras from the category. Aqjy plans send exercise_type 1 under company_plan,
     * and other plans send exercise_type 2 under industry_plan. menuType is the chosen subject
     * number, 1 or 2.
     */
    private void directToExcise(CompanyPlan companyPlan, int menuType) {
        Intent intent = new Intent(context, JtwxExciseActivity.class);
        if (ConstantsUtil.isAqjyCategory(companyPlan.getTrainingCategoryId())) {
            intent.putExtra("exercise_type", 1);
            intent.putExtra("company_plan", companyPlan);
        } else {
            intent.putExtra("exercise_type", 2);
            intent.putExtra("industry_plan", companyPlan);
        }
        intent.putExtra("menu_type", menuType);
        context.startActivity(intent);
    }

    /**
     * examType 1 means a mock exam and 2 a formal exam, as the button listeners call it; menuType
     * is the subject number.
     */
    private void directToExam(CompanyPlan companyPlan, int examType, int menuType) {
        // Only formal exams on an IndustryPlan wait for the server's attempt check. Mock exams and
        // formal exams on other plans open JtwxExamActivity at once.
        if (examType == 2 && companyPlan instanceof IndustryPlan) {
            preIndustryExam((IndustryPlan) companyPlan, menuType, examType);
        } else {
            Intent intent = new Intent(context, JtwxExamActivity.class);
            // The plan goes under industry_plan or company_plan depending on its runtime type, not
            // on its category.
            if (companyPlan instanceof IndustryPlan) {
                intent.putExtra("industry_plan", (IndustryPlan) companyPlan);
            } else {
                intent.putExtra("company_plan", companyPlan);
            }
            intent.putExtra("trainingCategoryId", companyPlan.getTrainingCategoryId());
            intent.putExtra("exam_type", examType);
            intent.putExtra("menu_type", menuType);
            // Only formal exams use the launcher, so the host is told when a formal exam ends;
            // mock exams never return a result here.
            if(examType == 2 && launcher != null){
                launcher.launch(intent);
            }else {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Asks the server for the user's last formal-exam record on this plan. The exam screen opens
     * only if the reply allows a new attempt; otherwise a toast explains why it doesn't.
     */
    private void preIndustryExam(IndustryPlan industryPlan, int menuType, int examType) {
        PlanExamDoneInfoRequest requestObj = new PlanExamDoneInfoRequest();
        requestObj.setApplyId(industryPlan.getApplyId());
        requestObj.setCityManagementId(industryPlan.getCityManagementId());
        // Paper type 2 matches the formal exam type passed in by directToExam.
        requestObj.setTestPaperType(2);
        requestObj.setTrainingCategoryId(industryPlan.getTrainingCategoryId());
        requestObj.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        // ProgressDispose shows the given "requesting" text while the request runs, and onNext
        // receives the parsed reply.
        HttpApis.httpPost(requestObj, context, new ProgressDispose<PlanExamDoneInfo>(context, "请求中。。。") {

            @Override
            public void onNext(PlanExamDoneInfo response) {
                // The intent is built once, before any checks, so every allowed branch below
                // starts the same exam screen.
                Intent intent = new Intent(context, JtwxExamActivity.class);
                intent.putExtra("industry_plan", industryPlan);
                intent.putExtra("trainingCategoryId", industryPlan.getTrainingCategoryId());
                intent.putExtra("exam_type", examType);
                intent.putExtra("menu_type", menuType);

                // A null reply, or one with no last exam time, counts as no earlier attempt and
                // the exam opens directly.
                if (response != null) {
                    if (response.getLastExamTime() == null) {       //无记录，直接进入考试
                        context.startActivity(intent);
                    } else {    //记录已经完成
                        if (response.getLastExamIsPass() == 1) {       //通过，直接提示
                            ToastUtil.show(context, "您已完成了该课程的考试，不需要再进行考试。");
                        } else {    //未通过，判断间隔时间及当日考试次数
                            // Now and last exam time are parsed with two different DateUtil
                            // helpers, so the server sends them in different formats.
                            Date nowDate = DateUtil.parseStr5(response.getNowDate());
                            Date lastDate = DateUtil.parseStr(response.getLastExamTime());
                            //可以提交考试，间隔时间大于规定配置的且上次未通过考试
                            if (response.getLastExamIsPass() == -1 &&
                                    DateUtil.differDate(nowDate, lastDate) >= response.getMaximumTestIntervalOfTheDay()) {
                                // Example: interval 3 and a differDate result of 3 or more gives a
                                // new attempt. A result of 1 shows the "less than 3 days" toast. A
                                // result of 0 falls to the daily limit, where 1 exam taken against
                                // a maximum of 2 opens the exam and 2 taken shows the limit toast.
                                // A pass flag other than 1 or -1 matches no branch, and nothing
                                // happens.
                                context.startActivity(intent);
                            } else if (response.getLastExamIsPass() == -1 &&
                                    DateUtil.differDate(nowDate, lastDate) < response.getMaximumTestIntervalOfTheDay()) {
                                //间隔不满足条件，首先判断日期，可以考试但是当日考试次数大于指定次数则不能再考试，否则直接提示距离上次考试未达到指定天数
                                if (DateUtil.differDate(nowDate, lastDate) != 0) {
                                    ToastUtil.show(context, "您距上一次考试不足" + response.getMaximumTestIntervalOfTheDay() + "天，不能进行考试。");
                                } else {
                                    // Reached only when differDate is 0, that is the same day as
                                    // the last attempt, and the day interval is not yet met.
                                    if (response.getNumberOfExamsTakenOnThatDay() >= response.getMaximumTestTimesOfTheDay()) {
                                        ToastUtil.show(context, "您当日考试次数已达" + response.getMaximumTestTimesOfTheDay() + "次，请于" + response.getMaximumTestIntervalOfTheDay() + "天后再次考试。");
                                    } else {
                                        context.startActivity(intent);
                                    }
                                }
                            }
                        }
                    }
                } else {        //如果返回值为空，直接进入考试
                    context.startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Leaves failure handling to ProgressDispose, so on error no exam screen is
                // opened.
                super.onError(e);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull JtwxPlanViewHolder holder, int position) {
        // Unchecked cast from the raw list.
        CompanyPlan companyPlan = (CompanyPlan) companyPlans.get(position);
        // Rows are recycled, so the unpaid label is hidden first and shown again only for an Aqjy
        // plan whose payState is 2.
        holder.tvPayState.setVisibility(View.GONE);

        float progress;
        if (ConstantsUtil.isAqjyCategory(companyPlan.getTrainingCategoryId())) {
            // Aqjy plans measure progress against trainingHours as it is. For example,
            // currentProgress 3 against trainingHours 6 passes 300 and 6 to dividePercentProgress.
            progress = PublicUtils.dividePercentProgress(companyPlan.getCurrentProgress() * 100, companyPlan.getTrainingHours(), 1);
            holder.tvSoName.setText(MyApplication.mApplication.getLoginResult().getOrganizationName());
            if (companyPlan.getPayState() == 2) {
                holder.tvPayState.setVisibility(View.VISIBLE);
            }
        } else {
            IndustryPlan industryPlan = (IndustryPlan) companyPlan;
            // Industry plans use trainingHours × creditHoursUnit × 60 as the total. For example, 2
            // hours with a unit of 45 gives 5400, and currentProgress 2700 passes 270000 and 5400.
            // directToLearn sends the same product as total_second.
            progress = PublicUtils.dividePercentProgress(companyPlan.getCurrentProgress() * 100, companyPlan.getTrainingHours() * industryPlan.getCreditHoursUnit() * 60, 1);
            holder.tvSoName.setText(industryPlan.getOrganizationName());
        }

        holder.cpvPlan.setProgress(progress);
        holder.tvPlanName.setText(companyPlan.getTrainingPlanName());
        // split(" ")[0] keeps only the text before the first space, dropping any time part. A null
        // begin or end time would throw here.
        holder.tvPlanDate.setText("培训时间： " + companyPlan.getPlanBeginTime().split(" ")[0] + "至" + companyPlan.getPlanEndTime().split(" ")[0]);

        //若为安全教育且未缴费，练习、模拟考试、正式考试灰化
        if (ConstantsUtil.isAqjyCategory(companyPlan.getTrainingCategoryId()) && companyPlan.getPayState() == 2) {
            // An unpaid Aqjy plan has all three buttons disabled and dimmed to 0.3 alpha, whatever
            // its had* flags say.
            holder.btnPlanExcise.setEnabled(false);
            holder.btnPlanExcise.setAlpha(0.3f);
            holder.btnPlanMockExam.setEnabled(false);
            holder.btnPlanMockExam.setAlpha(0.3f);
            holder.btnPlanExam.setEnabled(false);
            holder.btnPlanExam.setAlpha(0.3f);
        } else {
            // Each branch sets both enabled and alpha, so a recycled row never keeps another
            // plan's button state. Each button is enabled only when its own flag is exactly 1.
            if (companyPlan.getHadExercise() == 1) {
                holder.btnPlanExcise.setEnabled(true);
                holder.btnPlanExcise.setAlpha(1F);
            } else {
                holder.btnPlanExcise.setEnabled(false);
                holder.btnPlanExcise.setAlpha(0.3f);
            }

            if (companyPlan.getHadSimulateExam() == 1) {
                holder.btnPlanMockExam.setEnabled(true);
                holder.btnPlanMockExam.setAlpha(1F);
            } else {
                holder.btnPlanMockExam.setEnabled(false);
                holder.btnPlanMockExam.setAlpha(0.3f);
            }

            if (companyPlan.getHadFormalExam() == 1) {
                holder.btnPlanExam.setEnabled(true);
                holder.btnPlanExam.setAlpha(1F);
            } else {
                holder.btnPlanExam.setEnabled(false);
                holder.btnPlanExam.setAlpha(0.3f);
            }
        }

        // Listeners are installed again on every bind, so they capture the plan at the current
        // position rather than one bound earlier to this row.
        holder.itemView.setOnClickListener(view -> {
            onPlanItemOnClick(companyPlan);
        });

        holder.btnPlanExcise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断当前是否在本年度培训周期内
                if (companyPlan.getForbiddenToLearn() == 1) {    //只有规定了禁止学习时间才判断
                    if (companyPlan.getForbiddenToLearnBeginTime() != null && !companyPlan.getForbiddenToLearnBeginTime().isEmpty()) {
                        if (DateUtil.isNowBeforeTheDate(companyPlan.getForbiddenToLearnBeginTime())) {
                            ToastUtil.show(context, "当前不在本年度培训周期内。");
                            return;
                        }
                    }
                    if (companyPlan.getForbiddenToLearnEndTime() != null && !companyPlan.getForbiddenToLearnEndTime().isEmpty()) {
                        if (DateUtil.isNowAfterTheDate(companyPlan.getForbiddenToLearnEndTime())) {
                            ToastUtil.show(context, "当前不在本年度培训周期内。");
                            return;
                        }
                    }
                }
                // A non-empty regionQuestionStoreId means the plan has two subjects, so a picker
                // listing subject one and subject two is shown. Otherwise subject 1 is used.
                if (companyPlan.getRegionQuestionStoreId() != null && !companyPlan.getRegionQuestionStoreId().isEmpty()) {      //选择科目
                    Bundle mDialogBundle = new Bundle();
                    mDialogBundle.putString("title", "请选择练习科目");
                    SingleListDataDialog mDataDialog = SingleListDataDialog.newInstance(mDialogBundle, new SingleListDataDialog.OnItemClick() {
                        @Override
                        public void itemClick(int position) {
                            // The picker position is zero-based, so the first entry becomes
                            // subject 1 and the second subject 2.
                            directToExcise(companyPlan, position + 1);
                        }
                    });
                    List<SingleListDataDialog.SingleListData> mlist = new ArrayList<>();
                    SingleListDataDialog.SingleListData mSingleListData = new SingleListDataDialog.SingleListData(companyPlan.getSubjectNameOne());
                    mSingleListData.setName(companyPlan.getSubjectNameOne());
                    mlist.add(mSingleListData);
                    SingleListDataDialog.SingleListData mSingleListData2 = new SingleListDataDialog.SingleListData(companyPlan.getSubjectNameTwo());
                    mSingleListData2.setName(companyPlan.getSubjectNameTwo());
                    mlist.add(mSingleListData2);
                    mDataDialog.setMlist(mlist);
                    mDataDialog.show(context.getSupportFragmentManager(), "singleDataDialog");
                } else {
                    directToExcise(companyPlan, 1);        //默认选择科目一
                }
            }
        });

        //判断计划状态
        holder.btnPlanMockExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断当前是否在本年度培训周期内
                if (companyPlan.getForbiddenToLearn() == 1) {    //只有规定了禁止学习时间才判断
                    if (companyPlan.getForbiddenToLearnBeginTime() != null && !companyPlan.getForbiddenToLearnBeginTime().isEmpty()) {
                        if (DateUtil.isNowBeforeTheDate(companyPlan.getForbiddenToLearnBeginTime())) {
                            ToastUtil.show(context, "当前不在本年度培训周期内。");
                            return;
                        }
                    }
                    if (companyPlan.getForbiddenToLearnEndTime() != null && !companyPlan.getForbiddenToLearnEndTime().isEmpty()) {
                        if (DateUtil.isNowAfterTheDate(companyPlan.getForbiddenToLearnEndTime())) {
                            ToastUtil.show(context, "当前不在本年度培训周期内。");
                            return;
                        }
                    }
                }
                // examType 2 on the plan means two subjects, so the picker is shown. Any other
                // value goes straight to subject 1.
                if (companyPlan.getExamType() == 2) {      //判断考试类型，包含两个科目是选择科目
                    Bundle mDialogBundle = new Bundle();
                    mDialogBundle.putString("title", "请选择模拟考试科目");
                    SingleListDataDialog mDataDialog = SingleListDataDialog.newInstance(mDialogBundle, new SingleListDataDialog.OnItemClick() {
                        @Override
                        public void itemClick(int position) {
                            // 1 here selects the mock exam in directToExam.
                            directToExam(companyPlan, 1, position + 1);
                        }
                    });
                    List<SingleListDataDialog.SingleListData> mlist = new ArrayList<>();
                    SingleListDataDialog.SingleListData mSingleListData = new SingleListDataDialog.SingleListData(companyPlan.getSubjectNameOne());
                    mSingleListData.setName(companyPlan.getSubjectNameOne());
                    mlist.add(mSingleListData);
                    SingleListDataDialog.SingleListData mSingleListData2 = new SingleListDataDialog.SingleListData(companyPlan.getSubjectNameTwo());
                    mSingleListData2.setName(companyPlan.getSubjectNameTwo());
                    mlist.add(mSingleListData2);
                    mDataDialog.setMlist(mlist);
                    mDataDialog.show(context.getSupportFragmentManager(), "singleDataDialog");
                } else {        //1表示单科 直接进入，默认将科目一的值传过去
                    directToExam(companyPlan, 1, 1);
                }
            }
        });

        //判断计划状态
        holder.btnPlanExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断当前是否在本年度培训周期内
                if (companyPlan.getForbiddenToLearn() == 1) {    //只有规定了禁止学习时间才判断
                    if (companyPlan.getForbiddenToLearnBeginTime() != null && !companyPlan.getForbiddenToLearnBeginTime().isEmpty()) {
                        if (DateUtil.isNowBeforeTheDate(companyPlan.getForbiddenToLearnBeginTime())) {
                            ToastUtil.show(context, "当前不在本年度培训周期内。");
                            return;
                        }
                    }
                    if (companyPlan.getForbiddenToLearnEndTime() != null && !companyPlan.getForbiddenToLearnEndTime().isEmpty()) {
                        if (DateUtil.isNowAfterTheDate(companyPlan.getForbiddenToLearnEndTime())) {
                            ToastUtil.show(context, "当前不在本年度培训周期内。");
                            return;
                        }
                    }
                }
                // The checks run in order: training not finished, then exam already passed, then
                // no face template. Only a plan that clears all three reaches subject selection.
                if (companyPlan.getTrainingState() != 1) {  //完成状态不为已完成，不能考试
                    ToastUtil.show(context, "该课程未学习完成，不能进行正式考试。");
                } else if (companyPlan.getWhetherFinishExam() == 1) {   //是否完成考试 1为是
                    ToastUtil.show(context, "该课程已经考试合格，无须再次正式考试。");
                } else if (MyApplication.mApplication.getLoginResult().getHasFaceImageTemplate() != 1) {
                    ToastUtil.show(context, "您尚未上传人脸模板，前往上传界面。");
                    // With no face template, the user is sent to the certificate screen with
                    // certificate_type 4 instead of the exam.
                    Intent intent = new Intent(context, JtwxCertificateActivity.class);
                    intent.putExtra("certificate_type", 4);
                    context.startActivity(intent);
                } else {         //可以正式考试，继续
                    //判断考试类型，包含两个科目是选择科目
                    if (companyPlan.getExamType() == 2) {
                        Bundle mDialogBundle = new Bundle();
                        mDialogBundle.putString("title", "请选择正式考试科目");
                        SingleListDataDialog mDataDialog = SingleListDataDialog.newInstance(mDialogBundle, new SingleListDataDialog.OnItemClick() {
                            @Override
                            public void itemClick(int position) {
                                // 2 here selects the formal exam, which for an IndustryPlan goes
                                // through preIndustryExam.
                                directToExam(companyPlan, 2, position + 1);
                            }
                        });
                        List<SingleListDataDialog.SingleListData> mlist = new ArrayList<>();
                        SingleListDataDialog.SingleListData mSingleListData = new SingleListDataDialog.SingleListData(companyPlan.getSubjectNameOne());
                        mSingleListData.setName(companyPlan.getSubjectNameOne());
                        mlist.add(mSingleListData);
                        SingleListDataDialog.SingleListData mSingleListData2 = new SingleListDataDialog.SingleListData(companyPlan.getSubjectNameTwo());
                        mSingleListData2.setName(companyPlan.getSubjectNameTwo());
                        mlist.add(mSingleListData2);
                        mDataDialog.setMlist(mlist);
                        mDataDialog.show(context.getSupportFragmentManager(), "singleDataDialog");
                    } else {        //1表示单科 直接进入，默认将科目一的值传过去
                        directToExam(companyPlan, 2, 1);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return companyPlans == null ? 0 : companyPlans.size();
    }

    /**
     * Row taps decide between opening the course list and offering to pay.
     */
    private void onPlanItemOnClick(CompanyPlan companyPlan) {
        // Industry plans skip the payment and expiry checks and go to directToLearn, which still
        // checks the learning window. Every category for which isIndustryCategory is false takes
        // the payment branch.
        if (ConstantsUtil.isIndustryCategory(companyPlan.getTrainingCategoryId())) {           //行业准入不需要缴费，即可跳转，需要做本地按时间段判断
            directToLearn(companyPlan);
        } else {
            //安全教育需要判断缴费状态及是否过期
            if (companyPlan.getPayState() == 2) {
                //判断计划状态，未过期可中进入课程列表，过期不能进入
                if (companyPlan.getIsLearnTag() == 0) {
                    ToastUtil.show(context, "培训计划已过期");
                } else {
                    // The positive button spends a learning card through payForPlan and closes the
                    // dialog; the negative button only closes it.
                    DialogUtils.showAlert(context, "提示", "是否消耗1张学习卡来完成绑定计划？", true, "确定", "我再想想"
                            , (DialogInterface.OnClickListener) (di, which) -> {
                                payForPlan(companyPlan);
                                di.dismiss();
                            }, (DialogInterface.OnClickListener) (di, which) -> {
                                di.dismiss();
                            });
                }
            } else {
                //判断计划状态，未过期可中进入课程列表，过期不能进入
                if (companyPlan.getIsLearnTag() == 0) {
                    ToastUtil.show(context, "培训计划已过期");
                } else {
                    directToLearn(companyPlan);
                }
            }
        }
    }

    /**
     * Binds a learning licence to the plan. The request is skipped with a toast when
     * NetworkUtils.isWifiProxy reports a proxy.
     */
    private void payForPlan(CompanyPlan companyPlan) {
        if (NetworkUtils.isWifiProxy(context)) {
            ToastUtil.show(context, "网络环境异常");
            return;
        }
        BindLicenceRequest object = new BindLicenceRequest();
        object.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        object.setPlanId(companyPlan.getTrainingPlanId());
        // The callback reads the whole response wrapper, and the business code inside the result
        // picks the outcome; a stream error shows its message as a toast.
        HttpApis.httpObservableReturnAll(object, TypeToken.get(BindLicenceResult.class))
                .subscribe(response -> {
                    BindLicenceResult result = (BindLicenceResult) response.getObject();
                    if (result.getBusinessCode() == 0) {
                        // Code 0 marks the plan paid locally. notifyDataSetChanged rebinds the
                        // rows, so the unpaid label hides and the buttons follow their had* flags.
                        companyPlan.setPayState(1);
                        notifyDataSetChanged();
                    } else if (((BindLicenceResult) response.getObject()).getBusinessCode() == 100) {
                        // Code 100 means no places are left. settleType 0 offers the purchase
                        // screen, while any other settle type tells the user to ask the
                        // enterprise. Every other code shows the binding-failure alert.
                        if (companyPlan.getSettleType() == 0) {
                            DialogUtils.showAlert(context, "提示", "您当前没有用于学习该计划的人次，是否前往购买?", false, "确定", "我再想想"
                                    , (DialogInterface.OnClickListener) (di, which) -> {
                                        di.dismiss();
                                        gotoGoodListActivity(companyPlan);
                                    }, (DialogInterface.OnClickListener) (di, which) -> {
                                        di.dismiss();
                                    });
                        } else {
                            DialogUtils.showAlert(context, "请联系企业分配学习人次。");
                        }
                    } else {
                        DialogUtils.showAlert(context, "人次绑定失败，请联系企业负责人。");
                    }
                }, throwable -> {
                    ToastUtil.show(context, throwable.getMessage());
                });
    }

    /**
     * Opens the course list after the learning-window check and a face-template check. Missing
     * face data instead offers the certificate upload screen.
     */
    private void directToLearn(CompanyPlan courseData) {
        if (courseData.getForbiddenToLearn() == 1) {    //只有规定了禁止学习时间才判断
            if (courseData.getForbiddenToLearnBeginTime() != null && !courseData.getForbiddenToLearnBeginTime().isEmpty()) {
                if (DateUtil.isNowBeforeTheDate(courseData.getForbiddenToLearnBeginTime())) {
                    ToastUtil.show(context, "当前不在本年度培训周期内");
                    return;
                }
            }
            if (courseData.getForbiddenToLearnEndTime() != null && !courseData.getForbiddenToLearnEndTime().isEmpty()) {
                if (DateUtil.isNowAfterTheDate(courseData.getForbiddenToLearnEndTime())) {
                    ToastUtil.show(context, "当前不在本年度培训周期内");
                    return;
                }
            }
        }
        // The intent is created before the branch, and its target class is set only once the user
        // confirms the dialog or the template check passes.
        Intent intent = new Intent();
        if (MyApplication.mApplication.getLoginResult().getHasFaceImageTemplate() != 1) {
            // Only a confirm listener is passed, so dismissing the dialog in any other way leaves
            // the user on this screen.
            DialogUtils.showDialog(context, "您尚未上传人脸模板，是否前往上传？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int i) {
                    intent.setClass(context, JtwxCertificateActivity.class);
                    intent.putExtra("certificate_type", 4);
                    context.startActivity(intent);
                }
            });
        } else {
            intent.setClass(context, LearnCourseActivity.class);
            intent.putExtra("system_type", 1);
            intent.putExtra("planId", courseData.getTrainingPlanId());
            intent.putExtra("trainingCategoryId", courseData.getTrainingCategoryId());
            if (courseData instanceof IndustryPlan) {
                IndustryPlan industryPlan = (IndustryPlan) courseData;
                // Industry plans send the trainingHours × creditHoursUnit × 60 total, the same one
                // used for the row progress, along with their organisation and application fields.
                intent.putExtra("total_second", courseData.getTrainingHours() * industryPlan.getCreditHoursUnit() * 60);
                intent.putExtra("soId", industryPlan.getSoId());
                intent.putExtra("cityManagementId", industryPlan.getCityManagementId());
                intent.putExtra("planId", courseData.getTrainingPlanId());
                intent.putExtra("applyId", industryPlan.getApplyId());
                intent.putExtra("so_name", industryPlan.getOrganizationName());
                intent.putExtra("so_telephone", industryPlan.getTelephone());
                intent.putExtra("apply_ask_name", industryPlan.getStudentApplyAdvisoryTelephone());
            } else {
                // Other plans send trainingHours unscaled as total_second, and take soId from the
                // logged-in user instead of from the plan.
                intent.putExtra("total_second", courseData.getTrainingHours());
                intent.putExtra("soId", MyApplication.mApplication.getLoginResult().getSoId());
            }
            // When a launcher is present, the learn screen is started through it so the host is
            // told when the user returns.
            if(launcher != null){
                launcher.launch(intent);
            }else {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Opens the package list for buying learning places; applyId carries the plan's
     * trainingPlanUserId, not a separate apply ID.
     */
    private void gotoGoodListActivity(CompanyPlan companyPlan) {
        Intent intent = new Intent(context, GoodPackageListActivity.class);
        intent.putExtra("trainingCategoryId", companyPlan.getTrainingCategoryId());
        intent.putExtra("product_id", companyPlan.getGoodsId());
        intent.putExtra("applyId", companyPlan.getTrainingPlanUserId());
        context.startActivity(intent);
    }


    /**
     * Looks up the row views once when the holder is created, so binds reuse them without repeated
     * findViewById calls.
     */
    static class JtwxPlanViewHolder extends RecyclerView.ViewHolder {

        TextView tvPlanDate;
        TextView tvPlanName;
        TextView tvSoName;
        TextView tvPayState;

        Button btnPlanExcise;
        Button btnPlanMockExam;
        Button btnPlanExam;

        CircularPercentView cpvPlan;

        public JtwxPlanViewHolder(@NonNull View itemView) {
            super(itemView);

            tvPlanDate = itemView.findViewById(R.id.tv_plan_date);
            tvPlanName = itemView.findViewById(R.id.tv_plan_name);
            tvSoName = itemView.findViewById(R.id.tv_so_name);
            tvPayState = itemView.findViewById(R.id.tv_pay_state);

            btnPlanExcise = itemView.findViewById(R.id.btn_plan_excise);
            btnPlanMockExam = itemView.findViewById(R.id.btn_plan_mock_exam);
            btnPlanExam = itemView.findViewById(R.id.btn_plan_exam);

            cpvPlan = itemView.findViewById(R.id.cpv_plan);
        }
    }

    CallBack callBack;
    /**
     * Stores the callback the host registers for course-detail returns.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * onCourseDetailsReturn is the single method a host implements to register through
     * setCallBack.
     */
    public interface CallBack{
        void onCourseDetailsReturn();
    }
}
