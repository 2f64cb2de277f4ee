package com.obvelio.carmate.business.jtwx;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.bean.SystemCategory;
import com.obvelio.carmate.business.jtwx.bean.request.CompanyPlanRequest;
import com.obvelio.carmate.business.jtwx.bean.request.IndustryPlanRequest;
import com.obvelio.carmate.business.jtwx.bean.request.SystemCategoryRequest;
import com.obvelio.carmate.business.jtwx.bean.response.CompanyPlan;
import com.obvelio.carmate.business.jtwx.bean.response.IndustryPlan;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.CategoryUtils;
import com.obvelio.carmate.utils.DateUtils;
import com.obvelio.carmate.utils.DensityUtils;
import com.obvelio.carmate.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import adapter.PlanAdapter;
import dialog.DialogUtils;
import dialog.LoadingDialog;
import dialog.LoadingDialogUtils;

public class JtwxHomeActivity extends NormalActivity implements View.OnClickListener {

    TextView allPlansButton;
    TextView safetyEducationButton;
    TextView category3Button;
    TextView category4Button;
    TextView specialTopicButton;
    RecyclerView planRecyclerView;
    private List<CompanyPlan> planList;
    private PlanAdapter planAdapter;
    //定义需要获取的权限
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    DialogFragment progressDialog;

    private void loadCompanyPlans() {
        CompanyPlanRequest request = new CompanyPlanRequest();
        request.setPlanBeginTimeSpanBegin("2020-03-03 00:00:00");
        // The range end is the current time, so each reload can return newly started plans.
        request.setPlanBeginTimeSpanEnd(DateUtils.formatDateTime(new Date()));
        request.setSoId(MyApplication.instance.getUser().getSoId());
        request.setSuId(MyApplication.instance.getUser().getSuId());
        HttpApis.httpPost(request,
                this,
                new ProgressDispose<List<CompanyPlan>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        progressDialog = LoadingDialogUtils.show(JtwxHomeActivity.this, "请求数据中...", new LoadingDialog.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        });
                    }

                    @Override
                    public void onNext(List<CompanyPlan> companyPlanList) {
                        if (companyPlanList.size() > 0) {
                            boolean category2Flag = false;
                            boolean category1Flag = false;
                            boolean category11Flag = false;
                            for (CompanyPlan companyPlan : companyPlanList) {
                                // At most one plan per category id (2, 1 and 11) is kept, and only
                                // with pay state 1. The first match in server order wins; later
                                // plans of the same id are skipped by the flags.
                                if (companyPlan.getTrainingCategoryId() == 2 && !category2Flag && companyPlan.getPayState() == 1) {
                                    planList.add(companyPlan);
                                    category2Flag = true;
                                }
                                if (companyPlan.getTrainingCategoryId() == 1 && !category1Flag && companyPlan.getPayState() == 1) {
                                    planList.add(companyPlan);
                                    category1Flag = true;
                                }
                                if (companyPlan.getTrainingCategoryId() == 11 && !category11Flag && companyPlan.getPayState() == 1) {
                                    planList.add(companyPlan);
                                    category11Flag = true;
                                }
                            }
                        }

                        // The loading dialog stays open here; loadIndustryPlans reuses it and
                        // closes it in its own onNext or onError.
                        loadIndustryPlans();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        progressDialog.dismiss();
                        progressDialog = null;
                        ToastUtils.showToast(JtwxHomeActivity.this, e.getMessage());
                        // A failed company request hides the plan group and does not go on to load
                        // industry plans.
                        findViewById(R.id.plan_group_layout).setVisibility(View.GONE);
                    }
                });
    }

    private void loadIndustryPlans() {
        IndustryPlanRequest request = new IndustryPlanRequest();
        request.setSuId(MyApplication.instance.getUser().getSuId());
        request.setPlanBeginTimeSpanBegin("2020-03-03 00:00:00");
        request.setPlanBeginTimeSpanEnd(DateUtils.formatDateTime(new Date()));
        HttpApis.httpPost(request,
                this,
                new ProgressDispose<List<IndustryPlan>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // A dialog is shown only when none is held yet. On the company path the
                        // dialog from loadCompanyPlans is still open and is reused.
                        if (progressDialog == null) {
                            progressDialog = LoadingDialogUtils.show(JtwxHomeActivity.this, "请求数据中...", new LoadingDialog.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(List<IndustryPlan> industryPlanList) {
                        progressDialog.dismiss();
                        progressDialog = null;
                        if (industryPlanList.size() > 0) {
                            boolean category3Flag = false;
                            boolean category4Flag = false;
                            for (IndustryPlan industryPlan : industryPlanList) {
                                // At most one plan each for category ids 3 and 4, with no pay
                                // state check. Because planList holds CompanyPlan, IndustryPlan
                                // has to be a CompanyPlan type to be added.
                                if (industryPlan.getTrainingCategoryId() == 3 && !category3Flag) {
                                    planList.add(industryPlan);
                                    category3Flag = true;
                                }
                                if (industryPlan.getTrainingCategoryId() == 4 && !category4Flag) {
                                    planList.add(industryPlan);
                                    category4Flag = true;
                                }
                            }
                        }

                        // The adapter keeps the planList instance, so after the first load only a
                        // change notice is needed, never a new adapter.
                        if (planAdapter == null) {
                            planAdapter = new PlanAdapter(
                                    JtwxHomeActivity.this,
                                    planList);
                            planRecyclerView.setAdapter(planAdapter);
                        } else {
                            planAdapter.notifyDataSetChanged();
                        }
                        updatePlanVisibility();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The plan group visibility is left as it was on failure.
                        progressDialog.dismiss();
                        progressDialog = null;
                        ToastUtils.showToast(JtwxHomeActivity.this, e.getMessage());
                    }
                });
    }

    private void loadSystemCategories() {
        SystemCategoryRequest request = new SystemCategoryRequest();
        // Without a logged-in user no request is sent, and the plan list keeps its previous
        // contents.
        if (MyApplication.instance.getUser() == null) {
            return;
        }
        request.setSuId(MyApplication.instance.getUser().getSuId());
        HttpApis.httpPost(request,
                this,
                new ProgressDispose<List<SystemCategory>>(this, "数据请求中...") {

                    @Override
                    public void onNext(List<SystemCategory> systemCategories) {
                        // Runs on every onResume, so the shared planList is emptied first; without
                        // this each return to the screen would append the same plans again. The
                        // chain is categories, then company plans when the user has a soId, then
                        // industry plans, all filling one list.
                        CategoryUtils.systemCategories = systemCategories;
                        if (planList != null) {
                            planList.clear();
                            if (planAdapter != null) {
                                planAdapter.notifyDataSetChanged();
                            }
                        }
                        if (MyApplication.instance.getUser().getSoId() != null) {
                            loadCompanyPlans();
                        } else {
                            loadIndustryPlans();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private boolean hasCategory(int id) {
        // Checks the category list stored by the last successful loadSystemCategories. Linear
        // scan; returns false when no entry matches.
        for (SystemCategory systemCategory : CategoryUtils.systemCategories) {
            if (id == systemCategory.getId()) {
                return true;
            }
        }
        return false;
    }

    private void initViews() {
        setRightVisibility(0);
        setLeftVisibility(4);
        setRightText("个人中心");
        setTitleText("交通网校");
        setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(
                        JtwxHomeActivity.this,
                        JtwxPersonalCenterActivity.class);
                startActivity(intent);
            }
        });

        allPlansButton = findViewById(R.id.btn_all_student_lesson_plan);
        allPlansButton.setOnClickListener(this);
        safetyEducationButton = findViewById(R.id.btn_safety_education);
        safetyEducationButton.setOnClickListener(this);
        category3Button = findViewById(R.id.btn_category3);
        category3Button.setOnClickListener(this);
        category4Button = findViewById(R.id.btn_category4);
        category4Button.setOnClickListener(this);
        specialTopicButton = findViewById(R.id.btn_special_topic);
        specialTopicButton.setOnClickListener(this);

        planRecyclerView = findViewById(R.id.plan_member_rv);
        // Horizontal layout, so plans scroll sideways in one row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
        );
        planRecyclerView.setLayoutManager(linearLayoutManager);

        // 设置RecyclerView Item间距
        planRecyclerView.addItemDecoration(new com.obvelio.carmate.customview.SpaceItemDecoration(
                this,
                1,
                DensityUtils.dp2px(this, 10.0F),
                getResources().getColor(R.color.bg_color)));
    }

    /**
     * 处理课程计划列表显示
     */
    private void updatePlanVisibility() {
        // The group is hidden when neither request added a plan.
        if (planList == null || planList.size() == 0) {
            findViewById(R.id.plan_group_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.plan_group_layout).setVisibility(View.VISIBLE);
        }
    }

    public void requestPermissions()
    {
        //创建一个权限申请对象
        RxPermissions rxPermissions = new RxPermissions(this);

        //申请权限
        Observable.timer(0L, TimeUnit.SECONDS)
                .compose(rxPermissions.ensure(permissions))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(n5.a_2.b())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // On denial the prompt is shown again. Confirming repeats the whole
                        // request, so this can loop for as long as the user denies; cancelling
                        // ends the prompting for this screen.
                        if (!granted) {
                            // 未获取权限弹出提示框
                            DialogUtils.showDialog(JtwxHomeActivity.this,
                                    "提示",
                                    "应用需要您授权必要的权限",
                                    false,
                                    "确定",
                                    "取消",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            requestPermissions();
                                        }
                                    },
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                        }

                    }
                });
    }


    @Override
    public void onBackPressed() {
        // Back asks for confirmation first. Only the confirm button passes the press on to the
        // base class.
        DialogUtils.showDialog(this,
                "提示",
                "确定退出该应用吗？",
                true,
                "确定",
                "取消",
                new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                        JtwxHomeActivity.super.onBackPressed();
                    }
                },
                new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Categories 1 and 11 open only if the category exists for the user and the user has a
        // soId; otherwise a message is shown and nothing opens.
        if (v.getId() == R.id.btn_safety_education) {
            if (hasCategory(1)) {
                if (MyApplication.instance.getUser().getSoId() == null) {
                    showMessage("当前没有报名安全教育");
                } else {
                    Intent intent = new Intent(JtwxHomeActivity.this, JtwxOneCategoryPlansActivity.class);
                    intent.putExtra("trainingCategoryId", 1);
                    startActivity(intent);
                }
            } else {
                ToastUtils.showToast(this, "没有安全月度相关计划，如有需要请联系您公司负责人报名。");
            }

        } else if (v.getId() == R.id.btn_special_topic) {
            if (hasCategory(11)) {
                if (MyApplication.instance.getUser().getSoId() == null) {
                    showMessage("当前没有报名专题教育");
                } else {
                    Intent intent = new Intent(JtwxHomeActivity.this, JtwxOneCategoryPlansActivity.class);
                    intent.putExtra("trainingCategoryId", 11);
                    startActivity(intent);
                }
            } else {
                ToastUtils.showToast(this, "没有专题教育相关计划，如有需要请联系您公司负责人报名。");
            }

        } else if (v.getId() == R.id.btn_category3) {
            Intent intent = new Intent(JtwxHomeActivity.this, JtwxOneCategoryPlansActivity.class);
            intent.putExtra("trainingCategoryId", 3);
            startActivity(intent);
        } else if (v.getId() == R.id.btn_category4) {
            Intent intent = new Intent(JtwxHomeActivity.this, JtwxOneCategoryPlansActivity.class);
            intent.putExtra("trainingCategoryId", 4);
            startActivity(intent);
        } else if (v.getId() == R.id.btn_all_student_lesson_plan) {
            startActivity(new Intent(JtwxHomeActivity.this, JtwxAllPlansActivity.class));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_jtwx_home);
        initViews();
        // Created before onResume runs loadSystemCategories, which clears and fills this list.
        planList = new ArrayList<>();
        requestPermissions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSystemCategories();
    }
}
