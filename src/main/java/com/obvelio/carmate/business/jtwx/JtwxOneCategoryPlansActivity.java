/*
 * Shows the training plans for one category, whose id arrives in the intent extra
 * "trainingCategoryId", and opens related screens from it. initView must run in onCreate before
 * onResume, because both request callbacks write to rvPlanList and tvEmptyView. Each onResume,
 * when a login result exists, the category id picks one of two HTTP POST requests: company plans
 * or industry plans. Each response replaces the RecyclerView adapter with a new JtwxPlanAdapter
 * and shows or hides the empty text. The toolbar's right action and an image button both start
 * another activity and pass the same category id under the same extra key.
 */
package com.obvelio.carmate.business.jtwx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.apply.OrganizationListActivity;
import com.obvelio.carmate.business.jtwx.bean.request.CompanyPlanRequest;
import com.obvelio.carmate.business.jtwx.bean.request.IndustryPlanRequest;
import com.obvelio.carmate.business.jtwx.bean.response.CompanyPlan;
import com.obvelio.carmate.business.jtwx.bean.response.IndustryPlan;
import com.obvelio.carmate.business.jtwx.question.ExamRecordsActivity;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.ConstantsUtil;
import com.obvelio.carmate.utils.DateUtil;
import com.obvelio.carmate.utils.DensityUtil;

import java.util.Date;
import java.util.List;

public class JtwxOneCategoryPlansActivity extends NormalActivity implements View.OnClickListener {

    RecyclerView rvPlanList;
    TextView tvEmptyView;
    /**
     * Defaults to -1 when the extra is missing. That value hides the image button and takes the
     * industry-plan branch in onResume.
     */
    private int systemCategoryId;
    private JtwxPlanAdapter adapter;
    ImageView imgOutlet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_jtwx_one_category);
        systemCategoryId = getIntent().getIntExtra("trainingCategoryId", -1);
        initView();
    }

    private void initView() {

        setToolbarTitle(ConstantsUtil.getTrainingCategoryName(systemCategoryId));
        setToolbarRightVisible(View.VISIBLE);
        setToolbarRight("考试记录");
        setToolbarRightOnclickListen(this);

        imgOutlet = findViewById(R.id.img_outlet);
        imgOutlet.setOnClickListener(this);
        // Only ids 4 and 3 show the image, each with its own drawable. Both still open
        // OrganizationListActivity in onClick; any other id hides it.
        if (systemCategoryId == 4) {
            imgOutlet.setVisibility(View.VISIBLE);
            imgOutlet.setImageResource(R.mipmap.img_outlet);
        } else if (systemCategoryId == 3) {
            imgOutlet.setVisibility(View.VISIBLE);
            imgOutlet.setImageResource(R.mipmap.img_apply);
        } else {
            imgOutlet.setVisibility(View.GONE);
        }

        rvPlanList = findViewById(R.id.rv_plan_list);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        rvPlanList.setLayoutManager(layoutManager2);
        // Separates rows with a white 10dp divider.
        rvPlanList.addItemDecoration(new RecyclerViewDivider(this, 0, DensityUtil.dip2px(this, 10), getResources().getColor(R.color.white)));
        tvEmptyView = findViewById(R.id.tv_empty_view);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both requests read soId or suId from the login result, so without one nothing is
        // requested. The list keeps whatever adapter it already had, or stays empty on the first
        // resume.
        if (getLoginResult() == null) {
            return;
        }
        // Picks the request by category id. For example, 2 or 11 calls getAqjyPlans, while 5 or
        // the default -1 calls getIndustryPlans.
        if (systemCategoryId == 1 || systemCategoryId == 2 || systemCategoryId == 11) {
            getAqjyPlans();
        } else {
            getIndustryPlans();
        }
    }

    /**
     * 获取企业计划数据
     */
    private void getAqjyPlans() {
        CompanyPlanRequest companyPlanRequest = new CompanyPlanRequest();
        // The plan begin-time window runs from a fixed start string to the current time, as
        // formatted by DateUtil.parseDate3.
        companyPlanRequest.setPlanBeginTimeSpanBegin("2020-03-03 00:00:00");
        companyPlanRequest.setPlanBeginTimeSpanEnd(DateUtil.parseDate3(new Date()));
        companyPlanRequest.setSoId(getLoginResult().getSoId());
        companyPlanRequest.setSuId(getLoginResult().getSuId());
        companyPlanRequest.setTrainingState(0);
        // Only category 11 adds a category filter. For 1 and 2 the request carries none, and
        // onNext then drops every plan whose category is 11.
        if (systemCategoryId == 11) {
            companyPlanRequest.setTrainingCategoryId(systemCategoryId);
        }
        HttpApis.httpPost(companyPlanRequest, this, new ProgressDispose<List<CompanyPlan>>(this, "请求中。。。") {
            @Override
            public void onNext(List<CompanyPlan> list) {
                if (list != null && list.size() > 0 && systemCategoryId != 11) {
                    //非类别11时，剔除类别11的计划
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getTrainingCategoryId() == 11) {
                            // Stepping i back after the remove keeps the element that shifted into
                            // slot i from being skipped. For example, with categories [11, 11, 5],
                            // both 11s are removed and the list ends as [5].
                            list.remove(i);
                            i--;
                        }
                    }
                }

                // Each response gets an adapter on its own list, so plans asked for again in onResume are shown.
                adapter = new JtwxPlanAdapter(JtwxOneCategoryPlansActivity.this, list);
                rvPlanList.setAdapter(adapter);
                if (list.size() == 0) {
                    tvEmptyView.setVisibility(View.VISIBLE);
                } else {
                    tvEmptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 获取行业计划数据
     */
    private void getIndustryPlans() {
        IndustryPlanRequest companyPlanRequest = new IndustryPlanRequest();
        companyPlanRequest.setSuId(getLoginResult().getSuId());
        // This request takes the category id as a string, while the company request takes an int.
        companyPlanRequest.setTrainingCategoryId(String.valueOf(systemCategoryId));
        HttpApis.httpPost(companyPlanRequest, this, new ProgressDispose<List<IndustryPlan>>(this, "请求中。。。") {
            @Override
            public void onNext(List<IndustryPlan> list) {
                adapter = new JtwxPlanAdapter(JtwxOneCategoryPlansActivity.this, list);
                rvPlanList.setAdapter(adapter);
                if (list.size() == 0) {
                    tvEmptyView.setVisibility(View.VISIBLE);
                } else {
                    tvEmptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both targets pass the category id under the key this activity reads in onCreate, so the
        // next screen can read it the same way.
        if (v.getId() == R.id.img_outlet) {
            Intent intent = new Intent(this, OrganizationListActivity.class);
            intent.putExtra("trainingCategoryId", systemCategoryId);
            startActivity(intent);
        } else if (v.getId() == R.id.toolbar_right) {
            Intent intent = new Intent(this, ExamRecordsActivity.class);
            intent.putExtra("trainingCategoryId", systemCategoryId);
            startActivity(intent);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
