/*
 * Drives a paged, timed exam screen whose paper loading, submission and timer reactions are left
 * to subclasses through the abstract methods. onCreate builds the views and then calls
 * getExamPaper; initViewPager reads examPaperResult when it builds its adapter, so it must run
 * only after the paper is stored. A one-second RxJava ticker counts limitTime down and stands
 * still while a face check or any of the pause, quit or submit dialogs is flagged as showing. The
 * popup answer sheet and the pause dialog read each question's answered state, and getDtj and
 * getScore turn those states into submission entries and a score.
 */
package com.obvelio.carmate.business.jtwx.question;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.question.request.SubmitExamPaperRequest;
import com.obvelio.carmate.business.jtwx.question.response.ExamPaperResult;
import com.obvelio.carmate.business.jtwx.question.response.Question;
import com.obvelio.carmate.dialog.AlertDialogFragment;
import com.obvelio.carmate.dialog.FragmentDialogUtil;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.DateUtil;
import com.obvelio.carmate.utils.DensityUtil;
import com.obvelio.carmate.utils.PublicUtils;
import com.obvelio.carmate.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class ExamActivity extends NormalActivity implements View.OnClickListener, QuestionFragment.OnAnswerDone {

    public static final String KEY_EXAM_TYPE = "exam_type";
    public static final String KEY_COURSE = "course";

    TextView tvQuestionNum;
    ViewPager2 viewPager;
    /**
     * The countdown subscription; startTimer creates it and onDestroy disposes it.
     */
    private DisposableObserver<Long> timerDisposableObserver;
    Button btnLastQuestion;
    Button btnNexQuestion;

    View contentView;
    PopupWindow window;
    ImageView imgBack;
    ImageView imageExpand;
    TextView tvTimerValue;
    ImageView imgCountDownControl;

    /**
     * endTime is stamped by the ticker when the countdown reaches zero; beginTime is not set here.
     */
    protected String beginTime;
    protected String endTime;

    /**
     * Kept in step with the pager by onPageSelected and read by the previous and next buttons.
     */
    protected int currentQuestionPosition = 0;
    protected ExamPagerAdapter adapter;
    protected ExamPaperResult examPaperResult;
    AnswerSheetAdapter numberAdapter;

    /**
     * Read once by initView to decide whether the pause control is shown, so a later change does
     * not alter its visibility.
     */
    protected int examType = 1;
    /**
     * Remaining seconds; initView renders its value as the first timer text, and the ticker
     * decrements it.
     */
    protected int limitTime = 0;

    /**
     * While true the ticker skips its decrement, freezing the countdown.
     */
    protected boolean isCheckFace = false;

    /**
     * Each dialog flag also freezes the countdown while set; the matching dialog clears it again
     * when the user resumes.
     */
    protected boolean isShowSubmitPaperDlg = false;
    protected boolean isShowQuitDlg = false;
    protected boolean isShowPauseDlg = false;

    /**
     * getScore adds to these two counters on every call and nothing here resets them, so calling
     * it twice counts each wrong or unanswered question twice.
     */
    int wrongNum = 0;
    int undoNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excercise);
        initView();
        getExamPaper();
    }

    private void initView() {
        // The answer-sheet layout is inflated once and reused by showAnswerSheet every time the
        // popup opens; the final true lets the popup take focus.
        contentView = LayoutInflater.from(this).inflate(R.layout.layout_answer_sheet, null,
                false);
        window = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        findViewById(R.id.ll_exercise_title_middle).setVisibility(View.VISIBLE);
        numberAdapter = new AnswerSheetAdapter();
        tvQuestionNum = findViewById(R.id.tv_exercise_num);
        viewPager = findViewById(R.id.question_pager);
        imgBack = findViewById(R.id.img_exercise_title_back);
        imgBack.setOnClickListener(this);

        imgCountDownControl = findViewById(R.id.img_exercise_title_control);
        imgCountDownControl.setOnClickListener(this);

        // exam type 1 shows the pause control, type 2 hides it
        if (examType == 1) {
            imgCountDownControl.setVisibility(View.VISIBLE);
        } else if (examType == 2) {
            imgCountDownControl.setVisibility(View.GONE);
        }

        imageExpand = findViewById(R.id.img_exercise_title_right);
        imageExpand.setOnClickListener(this);

        tvTimerValue = findViewById(R.id.tv_count_down);
        tvTimerValue.setText(PublicUtils.secondsToHHmmss(limitTime));
        btnLastQuestion = findViewById(R.id.btn_last_question);
        btnLastQuestion.setOnClickListener(this);
        btnNexQuestion = findViewById(R.id.btn_next_question);
        btnNexQuestion.setOnClickListener(this);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * examPaperResult must already be set, because the adapter sizes itself from it at
     * construction and onPageSelected reads the list size.
     */
    protected void initViewPager() {
        adapter = new ExamPagerAdapter(this);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based position, e.g. page index 4 of a 20-question paper reads "5/20".
                tvQuestionNum.setText((position + 1) + "/" + examPaperResult.getList().size());
                currentQuestionPosition = position;
                // On the last page the next button is relabelled to finish, matching onClick,
                // which opens the answer sheet there instead of paging.
                if (currentQuestionPosition == examPaperResult.getList().size() - 1) {
                    btnNexQuestion.setText("完成");
                } else {
                    btnNexQuestion.setText("下一题");
                }
            }
        });
    }

    public abstract void uploadExamResult();

    /**
     * Each call re-attaches the adapter, so the grid is rebuilt and reflects answers given since
     * the popup was last shown.
     */
    private void showAnswerSheet() {
        GridView gridView = contentView.findViewById(R.id.grid_expand);
        ImageView back = contentView.findViewById(R.id.img_answer_sheet_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        Button btnSubmit = contentView.findViewById(R.id.btn_exam_submit);
        btnSubmit.setVisibility(View.VISIBLE);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission is offered only when a paper with at least one question has loaded;
                // otherwise the tap does nothing.
                if (examPaperResult == null || examPaperResult.getList() == null) {
                    return;
                }
                if (examPaperResult.getList().size() == 0) {
                    return;
                }
                askIfUploadExamResult();
            }
        });
        gridView.setAdapter(numberAdapter);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        //设置窗下降动画
        window.setAnimationStyle(R.style.popupTranslate);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_excercise, null);
        window.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    public abstract void onTimerRunning();

    public abstract void onTimerRunningEnd();

    /**
     * Each emission is one elapsed second; the observer decides whether it counts.
     */
    public void startTimer() {
        timerDisposableObserver = new DisposableObserver<Long>() {

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Long aLong) {
                // Once the time is used up, later ticks return here, so onTimerRunningEnd fires
                // only once unless limitTime is raised again.
                if (limitTime <= 0) {
                    return;
                }

                if (isCheckFace) {
                    return;
                }

                if(isShowPauseDlg){
                    return;
                }

                if(isShowQuitDlg){
                    return;
                }

                if(isShowSubmitPaperDlg){
                    return;
                }
                limitTime--;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvTimerValue.setText(PublicUtils.secondsToHHmmss(limitTime));
                    }
                });
                // The running hook fires only while more than ten seconds remain, e.g. going from
                // 12 to 11 calls it but from 11 to 10 does not.
                if (limitTime > 10) {
                    onTimerRunning();
                }
                // Reached exactly on the tick that goes from 1 to 0, which records the end time
                // before handing over to the subclass.
                if (limitTime == 0) {
                    endTime = DateUtil.parseDate3(new Date());
                    onTimerRunningEnd();
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(timerDisposableObserver);
    }

    /**
     * Pages the paper's questions, one QuestionFragment per question, each reporting answers back
     * to this activity.
     */
    class ExamPagerAdapter extends FragmentStateAdapter {
        private List<QuestionFragment> questionFragmentList;

        public ExamPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            // The list is built from examPaperResult at construction and fixes the page count;
            // later changes to the paper do not resize the pager.
            questionFragmentList = getQuestionFragmentList();
        }

        @Override
        public QuestionFragment createFragment(int position) {
            // A new fragment is made for each requested page; the entries built in the constructor
            // only supply getItemCount.
            QuestionFragment questionFragment = QuestionFragment.getInstance(examPaperResult.getList().get(position), position, 2);
            questionFragment.setOnAnswerDone(ExamActivity.this);
            return questionFragment;
        }

        @Override
        public int getItemCount() {
            return questionFragmentList.size();
        }
    }

    /**
     * Opening the dialog sets the pause flag, which stops the countdown until the continue button
     * clears it.
     */
    private void showPauseDialog() {
        isShowPauseDlg = true;
        View rootView = LayoutInflater.from(ExamActivity.this).inflate(R.layout.dialog_exam_pause, null);
        Dialog pausePaperDialog = new Dialog(ExamActivity.this);
        pausePaperDialog.setContentView(rootView);
        pausePaperDialog.setCancelable(false);
        pausePaperDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        pausePaperDialog.show();
        Button btnAbandon = rootView.findViewById(R.id.btn_abandon);
        Button btnGoOn = rootView.findViewById(R.id.btn_go_on);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        // Progress is the number of answered questions out of the total, e.g. 7 answered of 50
        // shows 7/50.
        tvTitle.setText("当前做题进度" + getDtj().size() + "/" + examPaperResult.getList().size() + "题");

        TextView tvTime = rootView.findViewById(R.id.tv_left_time);
        tvTime.setText("倒计时：" + tvTimerValue.getText());
        btnAbandon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Abandoning closes the activity; the pause flag is left set, so the countdown
                // stays frozen until the activity finishes.
                pausePaperDialog.dismiss();
                finish();
            }
        });

        btnGoOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowPauseDlg = false;
                pausePaperDialog.dismiss();
            }
        });
    }

    public abstract void askIfUploadExamResult();

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_exercise_title_back) {
            showFinishExerciseTrip();
        } else if (v.getId() == R.id.img_exercise_title_right) {
            showAnswerSheet();
        } else if (v.getId() == R.id.btn_next_question) {
            // With no paper loaded the next button does nothing.
            if (examPaperResult == null || examPaperResult.getList() == null) {
                return;
            }
            if (currentQuestionPosition < examPaperResult.getList().size() - 1) {
                viewPager.setCurrentItem(currentQuestionPosition + 1);
            } else {
                showAnswerSheet();
            }
        } else if (v.getId() == R.id.btn_last_question) {
            if (currentQuestionPosition > 0) {
                viewPager.setCurrentItem(currentQuestionPosition - 1);
            } else {
                ToastUtil.show(this, "已经是第一题。");
            }
        } else if (v.getId() == R.id.img_exercise_title_control) {
            // Pausing is refused once the countdown has reached zero.
            if (limitTime <= 0) {
                return;
            }
            // A second tap while the flag is set clears it, resuming the countdown without closing
            // the dialog itself.
            if (!isShowPauseDlg) {
                showPauseDialog();
            } else {
                isShowPauseDlg = false;
            }
        }
    }

    public abstract void getExamPaper();

    public void setTvQuestionNumStr(String numStr) {
        tvQuestionNum.setText(numStr);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns an empty list when no paper is loaded, which gives the pager zero pages.
     */
    private List<QuestionFragment> getQuestionFragmentList() {
        List<QuestionFragment> list = new ArrayList<>();
        if (examPaperResult == null || examPaperResult.getList() == null) {
            return list;
        }
        for (int i = 0; i < examPaperResult.getList().size(); i++) {
            QuestionFragment questionFragment = QuestionFragment.getInstance(examPaperResult.getList().get(i), i, 2);
            questionFragment.setOnAnswerDone(this);
            list.add(questionFragment);
        }
        return list;
    }

    /**
     * Collects only answered questions in paper order, each pairing the selected answer with the
     * question id, e.g. answers to questions 1 and 3 of a paper of 5 give two entries.
     */
    protected List<SubmitExamPaperRequest.Dtj> getDtj() {
        List<SubmitExamPaperRequest.Dtj> dtjs = new ArrayList<>();
        if (examPaperResult == null || examPaperResult.getList() == null) {
            return dtjs;
        }
        if (examPaperResult.getList().size() == 0) {
            return dtjs;
        }
        for (int i = 0; i < examPaperResult.getList().size(); i++) {
            if (examPaperResult.getList().get(i).hasAnswer()) {
                SubmitExamPaperRequest.Dtj dtj = new SubmitExamPaperRequest.Dtj(examPaperResult.getList().get(i).getSelectedAnswer(), examPaperResult.getList().get(i).getId());
                dtjs.add(dtj);
            }
        }
        return dtjs;
    }

    /**
     * A question earns its points only when its selected answer string equals the stored answer;
     * answered but different counts as wrong, and unanswered counts as undone. Example: three
     * 2-point questions, one right, one wrong, one skipped give a score of 2 and add one to each
     * counter.
     */
    protected int getScore() {
        if (examPaperResult == null || examPaperResult.getList() == null) {
            return 0;
        }
        if (examPaperResult.getList().size() == 0) {
            return 0;
        }
        int score = 0;
        for (int i = 0; i < examPaperResult.getList().size(); i++) {
            if (examPaperResult.getList().get(i).hasAnswer() && examPaperResult.getList().get(i).getSelectedAnswer().equals(examPaperResult.getList().get(i).getAnswer())) {
                score += examPaperResult.getList().get(i).getPoint();
            }else if(examPaperResult.getList().get(i).hasAnswer() && !examPaperResult.getList().get(i).getSelectedAnswer().equals(examPaperResult.getList().get(i).getAnswer())){
                wrongNum++;
            }else{
                undoNum++;
            }
        }
        return score;
    }

    /**
     * Showing the confirmation freezes the countdown; only cancelling clears the flag, while
     * confirming closes the activity.
     */
    private void showFinishExerciseTrip() {
        isShowQuitDlg = true;
        FragmentDialogUtil.showAlertDialog(this, "温馨提示",
                "您确定要退出本次考试吗？", "确定", "取消", false, new AlertDialogFragment.AbDialogOnClickListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog) {
                        ExamActivity.this.finish();
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog) {
                        isShowQuitDlg = false;
                    }
                });
    }

    /**
     * Back presses go through the same confirmation as the title back button instead of closing at
     * once.
     */
    @Override
    public void onBackPressed() {
        showFinishExerciseTrip();
    }

    @Override
    protected void onStop() {
        // The popup is dismissed before the activity stops so it is not left showing over a hidden
        // activity.
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the subscription stops the ticks from reaching this activity's views after it
        // is destroyed.
        if (timerDisposableObserver != null && !timerDisposableObserver.isDisposed()) {
            timerDisposableObserver.dispose();
        }
    }

    /**
     * Feeds the answer-sheet grid with one numbered cell per question, coloured by whether it has
     * been answered.
     */
    class AnswerSheetAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (examPaperResult == null || examPaperResult.getList() == null) {
                return 0;
            }
            return examPaperResult.getList().size();
        }

        @Override
        public Question getItem(int position) {
            // Only reached through getView when getCount is positive, so examPaperResult is set by
            // then.
            return examPaperResult.getList().get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh 50dp square cell is created for every position; convertView is not reused.
            final TextView textView = new TextView(ExamActivity.this);
            textView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dip2px(ExamActivity.this, 50),
                    DensityUtil.dip2px(ExamActivity.this, 50)));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setTextColor(getResources().getColor(R.color.white));
            if (getItem(position).hasAnswer()) {
                textView.setBackground(getResources().getDrawable(R.drawable.shape_bg_question_number_right));
            } else {
                textView.setBackground(getResources().getDrawable(R.drawable.shape_bg_question_number));
            }
            textView.setGravity(Gravity.CENTER);
            textView.setText((position + 1) + "");
            // Tapping a cell jumps the pager to that question and closes the sheet.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                    window.dismiss();
                }
            });
            return textView;
        }
    }

    /**
     * Builds 100 questions whose answer depends on the index: even indexes get 2/B, other
     * multiples of 3 get 3/C, remaining multiples of 5 get 4/D, and the rest get 1/A. For example
     * 9 and 15 give 3/C because 3 is tested before 5, 25 gives 4/D, and 7 gives 1/A.
     */
    private List<Question> buildQuestions() {
        List<Question> questionList = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            Question question = new Question();
            if (i % 2 == 0) {
                question.setAnswer("2");
                question.setAnswerLetter("B");
            } else if (i % 3 == 0) {
                question.setAnswer("3");
                question.setAnswerLetter("C");
            } else if (i % 5 == 0) {
                question.setAnswer("4");
                question.setAnswerLetter("D");
            } else {
                question.setAnswer("1");
                question.setAnswerLetter("A");
            }

            questionList.add(question);
        }
        return questionList;
    }
}
