/*
 * Lets the logged-in user rate a training course with two star bars (teaching and service) and
 * free text, then submit it. onCreate reads the plan, apply, so and category ids from the
 * launching intent, builds the views, then queries any earlier appraisal. If one exists, the form
 * is prefilled and a later submit carries that appraisal's id. The toolbar's right button forwards
 * the same ids to AppraiseListActivity in course mode. A text watcher keeps a live character
 * counter under the input.
 */
package com.obvelio.carmate.business.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obvelio.carmate.R;
import com.obvelio.carmate.business.mine.bean.AppriseData;
import com.obvelio.carmate.business.mine.bean.SubmitAppraiseRequest;
import com.obvelio.carmate.business.mine.bean.request.QueryUserAppraiseForCourseRequest;
import com.obvelio.carmate.customview.RatingBar;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.ToastUtil;

/**
 * 评价课程
 */
public class AppraiseActivity extends NormalActivity implements TextWatcher {

    RatingBar rbStarsTeach, rbStarsService;
    EditText etAppraiseInput;
    TextView tvAppriseDigitsNum;
    Button btnSubmitAppraise;
    /**
     * Training plan id from the "planId" extra. It is sent both when querying and when submitting,
     * and is forwarded to the appraisal list.
     */
    String trainPlanId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_appraise);
        Intent intent = getIntent();
        if (intent != null) {
            trainPlanId = intent.getStringExtra("planId");
            applyId = intent.getStringExtra("applyId");
            soId = intent.getStringExtra("soId");
            // Falls back to 3 when the launcher passes no category, the same default
            // AppraiseListActivity uses.
            trainingCategoryId = intent.getIntExtra("trainingCategoryId", 3);
        } else {
            finish();
        }
        initView();
        // Must run after initView, because its success callback writes into the star bars and text
        // field looked up there.
        queryUserAppraise();
    }

    private void initView() {
        setToolbarTitle("评价课程");
        setToolbarRight("查看评价");
        setToolbarRightVisible(View.VISIBLE);
        setToolbarRightOnclickListen(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent appraiseIntent = new Intent(AppraiseActivity.this, AppraiseListActivity.class);
                appraiseIntent.putExtra("planId", trainPlanId);
                appraiseIntent.putExtra("trainingCategoryId", trainingCategoryId);
                appraiseIntent.putExtra("applyId", applyId);
                appraiseIntent.putExtra("soId", soId);
                // Course mode makes the list show this course's appraisals rather than the user's
                // own.
                appraiseIntent.putExtra("appraise_query_type", AppraiseListActivity.APPRAISE_QUERY_TYPE_COURSE);
                startActivity(appraiseIntent);
            }
        });
        rbStarsTeach = findViewById(R.id.rb_stars_teach);
        rbStarsService = findViewById(R.id.rb_stars_service);
        etAppraiseInput = findViewById(R.id.et_appraise_input);
        etAppraiseInput.addTextChangedListener(this);
        tvAppriseDigitsNum = findViewById(R.id.tv_apprise_digits_num);
        btnSubmitAppraise = findViewById(R.id.btn_submit_appraise);
        btnSubmitAppraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                submitAppraise();
            }
        });
    }

    private void queryUserAppraise() {
        QueryUserAppraiseForCourseRequest request = new QueryUserAppraiseForCourseRequest();
        request.setSuId(getLoginResult().getSuId());
        request.setTrainingPlanIndustryId(trainPlanId);
        HttpApis.httpPost(request, this, new ProgressDispose<AppriseData>(this, "请求中。。。") {
            @Override
            public void onNext(AppriseData result) {
                if (result != null) {
                    hasAppraised = true;
                    appraiseId = result.getId();
                    rbStarsService.setStar(result.getServicesLevel());
                    rbStarsTeach.setStar(result.getTeachLevel());
                    if (result.getContent() != null) {
                        // Setting the text fires afterTextChanged, so the counter also reflects
                        // the loaded content.
                        etAppraiseInput.setText(result.getContent());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Counts the characters of the whole text, e.g. 12 typed characters show "12/500". The 500
        // is only displayed here and is not checked by this code.
        int length = editable.toString().length();
        tvAppriseDigitsNum.setText(length + "/500");
    }

    /**
     * applyId, soId and trainingCategoryId come from the intent in onCreate. appraiseId and
     * hasAppraised are set by queryUserAppraise, and hasAppraised stays false until a non-null
     * earlier appraisal arrives.
     */
    String applyId;
    String appraiseId;
    boolean hasAppraised;
    String soId;
    int trainingCategoryId;

    /**
     * 提交评价
     */
    private void submitAppraise() {
        SubmitAppraiseRequest request = new SubmitAppraiseRequest();
        request.setTrainingPlanIndustryId(trainPlanId);
        request.setSoId(soId);
        request.setApplyId(applyId);
        request.setTrainingCategoryId(trainingCategoryId);
        String suId = getLoginResult().getSuId();
        // Without a user id the method returns quietly: nothing is sent and no message is shown.
        if (suId == null) {
            return;
        }
        request.setSuId(suId);
        // The id is set only when an earlier appraisal was loaded, so the request refers to an
        // existing record; a first appraisal is sent without one.
        if (hasAppraised) {
            request.setId(appraiseId);
        }
        int teachLevel = rbStarsTeach.getStarStep();
        // A star step of 0 means no star was chosen. The teaching rating is checked first, so when
        // both are missing only the teaching message appears.
        if (teachLevel == 0) {
            ToastUtil.show(AppraiseActivity.this, "请选择教学质量星级评分");
            return;
        }
        request.setTeachLevel(teachLevel);

        int serviceLevel = rbStarsService.getStarStep();
        if (serviceLevel == 0) {
            ToastUtil.show(AppraiseActivity.this, "请选择服务质量星级评分");
            return;
        }
        request.setServicesLevel(serviceLevel);
        // The text may be empty; only the two ratings are required.
        request.setContent(etAppraiseInput.getText().toString());
        HttpApis.httpPost(request, this, new ProgressDispose<Object>(this, "请求中。。。") {
            @Override
            public void onNext(Object result) {
                // Any successful response closes the screen without inspecting the result body.
                ToastUtil.show(AppraiseActivity.this, "评价成功");
                AppraiseActivity.this.finish();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
}
