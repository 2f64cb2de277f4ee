/*
 * Abstract base for question-practice screens: subclasses supply the questions, the per-question
 * fragments and the upload steps. After onCreate creates an empty questionList and binds the
 * views, a subclass fills the list and calls initViewPager. From then on, the ViewPager2 shows one
 * fragment per page. The page callback keeps currentQuestionPosition and the counter text in step,
 * and the previous and next buttons move one page within bounds. A full-screen answer-sheet popup
 * shows a numbered cell per question, coloured by its answer state, and tapping a cell jumps to
 * that page. Both the title back icon and the system back key go through showFinishExerciseTrip,
 * which confirms before calling uploadExerciseResult.
 */
package com.obvelio.carmate.business.jtwx.question;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.question.response.Question;
import com.obvelio.carmate.dialog.AlertDialogFragment;
import com.obvelio.carmate.dialog.FragmentDialogUtil;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ExerciseActivity extends NormalActivity implements View.OnClickListener {
    ViewPager2 viewPager;
    ExercisePagerAdapter adapter;

    AnswerSheetAdapter numberAdapter;
    View contentView;

    ImageView imgBack;
    ImageView imageExpand;
    ImageView imgCountDownControl;
    TextView tvQuestionNumber;
    TextView tvTimerValue;
    Button btnLastQuestion;
    Button btnNexQuestion;
    public static final String KEY_COURSE = "course";
    /**
     * 题目列表
     */
    protected List<Question> questionList;
    /**
     * Recreated on every showAnswerSheet call; the grid cells dismiss it after jumping.
     */
    PopupWindow window;
    /**
     * Updated only by the page-change callback; the previous and next buttons compute their target
     * from it.
     */
    private int currentQuestionPosition = 0;
    /**
     * A value of 3 lets the user leave without the confirmation dialog or the upload.
     */
    protected int businessType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excercise);
        questionList = new ArrayList<>();
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(this).inflate(R.layout.layout_answer_sheet, null, false);
        numberAdapter = new AnswerSheetAdapter();
        viewPager = findViewById(R.id.question_pager);
        imgBack = findViewById(R.id.img_exercise_title_back);
        imgBack.setOnClickListener(this);
        imageExpand = findViewById(R.id.img_exercise_title_right);
        imageExpand.setOnClickListener(this);
        imgCountDownControl = findViewById(R.id.img_exercise_title_control);
        imgCountDownControl.setOnClickListener(this);
        tvQuestionNumber = findViewById(R.id.tv_exercise_num);
        tvTimerValue = findViewById(R.id.tv_count_down);
        btnLastQuestion = findViewById(R.id.btn_last_question);
        btnLastQuestion.setOnClickListener(this);
        btnNexQuestion = findViewById(R.id.btn_next_question);
        btnNexQuestion.setOnClickListener(this);
    }

    protected void initViewPager() {
        adapter = new ExercisePagerAdapter(this);
        // Keeps up to two pages on each side of the current one alive, so neighbouring questions
        // are not recreated on every swipe.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // For example, selecting position 4 of 20 questions shows "5/20".
                tvQuestionNumber.setText((position + 1) + "/" + questionList.size());
                currentQuestionPosition = position;
            }
        });
    }

    class ExercisePagerAdapter extends FragmentStateAdapter {
        /**
         * Built once when the adapter is constructed, so the page count reflects what
         * getQuestionFragmentList returns at the moment initViewPager runs.
         */
        private List<QuestionFragment> questionFragmentList = getQuestionFragmentList();

        public ExercisePagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            // A page that comes back after being dropped needs a new fragment, so the list is
            // built again.
            return getQuestionFragmentList().get(position);
        }

        @Override
        public int getItemCount() {
            return questionFragmentList.size();
        }
    }

    class AnswerSheetAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return questionList.size();
        }

        @Override
        public Question getItem(int position) {
            return questionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports the same id, so the grid cannot tell items apart by id.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new cell is built on every call rather than reusing convertView, so each redraw
            // reflects the question's current answer state.
            TextView tvNum = new TextView(ExerciseActivity.this);
            tvNum.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dip2px(ExerciseActivity.this, 50f), DensityUtil.dip2px(ExerciseActivity.this, 50f)));
            tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvNum.setTextColor(getResources().getColor(R.color.white));
            // An answered question is marked right when its selected answer equals the correct one
            // and wrong otherwise; an unanswered one keeps the neutral background.
            if (getItem(position).hasAnswer()) {
                if (getItem(position).getSelectedAnswer().equals(getItem(position).getAnswer())) {
                    tvNum.setBackground(getResources().getDrawable(R.drawable.shape_bg_question_number_right));
                } else {
                    tvNum.setBackground(getResources().getDrawable(R.drawable.shape_bg_question_number_wrong));
                }
            } else {
                tvNum.setBackground(getResources().getDrawable(R.drawable.shape_bg_question_number));
            }
            tvNum.setGravity(Gravity.CENTER);
            tvNum.setText((position + 1) + "");
            tvNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // window is always set here because the grid only gets this adapter inside
                    // showAnswerSheet.
                    viewPager.setCurrentItem(position);
                    window.dismiss();
                }
            });
            return tvNum;
        }
    }

    /**
     * 获取所有的答题Fragment界面
     */
    public abstract List<QuestionFragment> getQuestionFragmentList();

    /**
     * 查询问题
     */
    public abstract void getExerciseQuestions();

    /**
     * 弹出答题卡
     */
    private void showAnswerSheet() {
        // The last argument makes the popup focusable, so it takes key and touch input while open.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The sheet's submit button is hidden on this screen, so it only works for reviewing and
        // jumping.
        contentView.findViewById(R.id.btn_exam_submit).setVisibility(View.GONE);

        GridView gridView = contentView.findViewById(R.id.grid_expand);
        ImageView imgBack = contentView.findViewById(R.id.img_answer_sheet_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        gridView.setAdapter(numberAdapter);
        window.setBackgroundDrawable(new ColorDrawable((getResources().getColor(R.color.white))));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.style.popupTranslate);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_excercise, null);
        // The popup is anchored to a newly inflated copy of the activity layout, not to the views
        // on screen.
        window.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_exercise_title_back) {
            showFinishExerciseTrip();
        } else if (v.getId() == R.id.img_exercise_title_right) {
            showAnswerSheet();
        } else if (v.getId() == R.id.btn_next_question) {
            // With 10 questions, next does nothing at position 9 and previous does nothing at
            // position 0.
            if (currentQuestionPosition < questionList.size() - 1) {
                viewPager.setCurrentItem(currentQuestionPosition + 1);
            }
        } else if (v.getId() == R.id.btn_last_question) {
            if (currentQuestionPosition > 0) {
                viewPager.setCurrentItem(currentQuestionPosition - 1);
            }
        }
    }

    public void setTvQuestionNumberStr(String examInfo) {
        // Always shows the first question against the total, e.g. "1/20".
        tvQuestionNumber.setText("1/" + questionList.size());
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void showFinishExerciseTrip() {
        // With no questions or in business type 3, the screen finishes at once without asking.
        if (questionList == null || questionList.size() == 0 || businessType == 3) {
            finish();
        } else {
            FragmentDialogUtil.showAlertDialog(this, "温馨提示", "您确定要退出本次习题练习吗？", "确定", "取消", false, new AlertDialogFragment.AbDialogOnClickListener() {
                @Override
                public void onPositiveClick(DialogInterface dialog) {
                    // The list is checked again because it may have changed while the dialog was
                    // open; an empty list finishes without uploading.
                    if (questionList == null || questionList.size() == 0) {
                        dialog.dismiss();
                        finish();
                        return;
                    }
                    uploadExerciseResult();
                }

                @Override
                public void onNegativeClick(DialogInterface dialog) {
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Same condition as showFinishExerciseTrip, but it falls back to the default back
        // behaviour instead of calling finish directly.
        if (questionList == null || questionList.size() == 0 || businessType == 3) {
            super.onBackPressed();
        } else {
            showFinishExerciseTrip();
        }
    }

    /**
     * 上传提交结果
     */
    public abstract void uploadExerciseResult();

    /**
     * 上传本次练习答题
     */
    public abstract void uploadLocalExerciseRecord();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
}
