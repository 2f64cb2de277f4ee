/*
 * Shows the training home screen: menu entries that open category plan lists or the full plan
 * list, plus a short list of recent plans. Each load starts in getSystemCategory, which stores the
 * category list in the static ConstantsUtil.allSystemCategory. It then chains into the company
 * plan and industry plan requests, which append into the shared recentPlans list before it is
 * trimmed to three and shown. The chain reruns when the view is created, when a screen opened
 * through the result launcher returns, and when the adapter reports a course details return.
 */
package com.obvelio.carmate.business.jtwx;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.bean.SystemCategory;
import com.obvelio.carmate.business.jtwx.bean.request.CompanyPlanRequest;
import com.obvelio.carmate.business.jtwx.bean.request.IndustryPlanRequest;
import com.obvelio.carmate.business.jtwx.bean.request.SystemCategoryRequest;
import com.obvelio.carmate.business.jtwx.bean.response.CompanyPlan;
import com.obvelio.carmate.business.jtwx.bean.response.IndustryPlan;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.fragment.BaseFragment;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.BaseActivity;
import com.obvelio.carmate.utils.ConstantsUtil;
import com.obvelio.carmate.utils.DateUtil;
import com.obvelio.carmate.utils.DensityUtil;
import com.obvelio.carmate.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements JtwxPlanAdapter.CallBack so the adapter can ask for a reload; recentPlans and adapter
 * are the state shared by the asynchronous request callbacks.
 */
public class IndexFragment extends BaseFragment implements View.OnClickListener,JtwxPlanAdapter.CallBack {
    RecyclerView rvRecentPlans;
    private List<CompanyPlan> recentPlans;
    private JtwxPlanAdapter adapter;
    TextView tvMenuAqjy;
    TextView tvMenuJxjy;
    TextView tvMenuCycp;
    TextView tvMenuZtjy;
    TextView tvMyPlans;
    /**
     * Factory that attaches the given bundle as the fragment arguments.
     */
    public static IndexFragment getInstance(Bundle bundle) {
        IndexFragment fragment = new IndexFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Every screen opened from onClick goes through this launcher, so coming back from any of them
     * triggers a full reload.
     */
    ActivityResultLauncher<Intent> launcher;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration happens while the fragment is being created, which AndroidX requires of
        // registerForActivityResult. The callback ignores the result code and data and always
        // reloads categories and plans.
        launcher=registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>(){
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        getSystemCategory();
                    }
                });
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // A fresh list and a null adapter make the first successful load build a new adapter bound
        // to this view's RecyclerView, because a newly inflated RecyclerView has no adapter.
        recentPlans = new ArrayList<>();
        adapter = null;
        getSystemCategory();
    }

    private void initView(){
        tvMyPlans=(TextView) findViewById(R.id.tv_my_plan);
        tvMyPlans.setOnClickListener(this);
        tvMenuAqjy=(TextView) findViewById(R.id.tv_menu_aqjy);
        tvMenuAqjy.setOnClickListener(this);
        tvMenuJxjy=(TextView) findViewById(R.id.tv_menu_jxjy);
        tvMenuJxjy.setOnClickListener(this);
        tvMenuCycp=(TextView) findViewById(R.id.tv_menu_cycp);
        tvMenuCycp.setOnClickListener(this);
        tvMenuZtjy=(TextView) findViewById(R.id.tv_menu_ztjy);
        tvMenuZtjy.setOnClickListener(this);
        rvRecentPlans=(RecyclerView) findViewById(R.id.rv_recent_plas);
        LinearLayoutManager manager=new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        rvRecentPlans.setLayoutManager(manager);
        // The divider is 10 dp converted to pixels and drawn in white between the vertically
        // stacked rows.
        rvRecentPlans.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getContext(),10), getResources().getColor(R.color.white)));
    }

    @Override
    protected View inflateView() {
        // Inflated with a null root, so the layout parameters of the layout's root element are not
        // applied by this call.
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_jtwx_home, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCourseDetailsReturn() {
        getSystemCategory();
    }

    private void getSystemCategory(){
        SystemCategoryRequest request=new SystemCategoryRequest();
        // Without a login result nothing is requested and the current rows stay as they are.
        if(getLoginResult()==null)return;
        request.setSuId(getLoginResult().getSuId());
        HttpApis.httpPost(request, this , new ProgressDispose<List<SystemCategory>>(this, null){
            @Override
            public void onNext(List<SystemCategory> allSystemCategory) {
                // Stored globally so hasCategoryPlan and the category filter of
                // JtwxAllPlansActivity can read it later; until this succeeds they see null.
                ConstantsUtil.allSystemCategory = allSystemCategory;
                // Old rows are cleared and the adapter notified before the plan requests start, so
                // a failed plan request leaves an empty list instead of stale plans.
                if(recentPlans!=null)recentPlans.clear();
                if(adapter!=null)adapter.notifyDataSetChanged();
                if(getLoginResult()==null)return;
                // Users with a soId get company plans first, which then chain into industry plans;
                // users without one get only industry plans.
                if(getLoginResult().getSoId()!=null){
                    getAllAqjyPlans();
                }else{
                    getAllIndustryPlans();
                }

            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }

    private void getAllAqjyPlans() {

        if (getLoginResult() == null) return;
        CompanyPlanRequest request = new CompanyPlanRequest();
        // The window runs from a fixed start instant to the current time, formatted by
        // DateUtil.parseDate3.
        request.setPlanBeginTimeSpanBegin("2020-03-03 00:00:00");
        Date date = new Date();
        request.setPlanBeginTimeSpanEnd(DateUtil.parseDate3(date));
        request.setSoId(getLoginResult().getSoId());
        request.setSuId(getLoginResult().getSuId());

        HttpApis.httpPost(request, this, new ProgressDispose<List<CompanyPlan>>(IndexFragment.this, "请求中...") {
            @Override
            public void onNext(List<CompanyPlan> list) {
                // Company plans are appended unsorted, and only then does the industry request
                // start, so the two requests never run in parallel.
                if (list.size() > 0) {
                    recentPlans.addAll(list);
                }
                getAllIndustryPlans();
            }
            @Override
            public void onError(Throwable e) {
                // On failure the recent section is hidden and the industry request is not made for
                // this load.
                super.onError(e);
                ToastUtil.show(IndexFragment.this.getContext(), e.getMessage());
                findViewById(R.id.ll_recent_plan).setVisibility(View.GONE);

            }
        });
    }

    private void getAllIndustryPlans() {

        if (getLoginResult() == null) return;
        IndustryPlanRequest request = new IndustryPlanRequest();
        request.setSuId(getLoginResult().getSuId());
        request.setPlanBeginTimeSpanBegin("2020-03-03 00:00:00");
        Date date = new Date();
        request.setPlanBeginTimeSpanEnd(DateUtil.parseDate3(date));

        HttpApis.httpPost(request, this, new ProgressDispose<List<IndustryPlan>>(IndexFragment.this, "请求中...") {
            @Override
            public void onNext(List<IndustryPlan> list) {
                if (list.size() > 0) {
                    // newest first: industry categories by apply time, others by plan begin time
                    list.sort((s1,s2)->{
                        Date s1Date = DateUtil.parseStr5(
                                ConstantsUtil.isIndustryCategory(s1.getTrainingCategoryId()) ? s1.getApplyTime() :
                                        s1.getPlanBeginTime());
                        Date s2Date = DateUtil.parseStr5(
                                ConstantsUtil.isIndustryCategory(s2.getTrainingCategoryId()) ? s2.getApplyTime() :
                                        s2.getPlanBeginTime());
                        return s2Date.compareTo(s1Date);
                    });
                    // IndustryPlan items go into the CompanyPlan list, so IndustryPlan must be a
                    // subtype; they land after any company plans added earlier in the chain.
                    recentPlans.addAll(list);
                }

                // Keeps only the first three entries. Example: 2 company plans and 4 industry
                // plans give 6 rows, and the result is both company plans plus the newest industry
                // plan.
                if (recentPlans != null && recentPlans.size() > 3) {
                    // The three items are copied out first because recentPlans itself must be
                    // cleared and refilled in place.
                    List<CompanyPlan> temp = new ArrayList<>();
                    temp.add(recentPlans.get(0));
                    temp.add(recentPlans.get(1));
                    temp.add(recentPlans.get(2));
                    recentPlans.clear();
                    recentPlans.addAll(temp);
                }
                // The adapter is built once per view and holds recentPlans itself. Later loads only notify,
                // because the list was refilled in place.
                if (adapter == null) {
                    adapter = new JtwxPlanAdapter((BaseActivity)getActivity(), recentPlans,launcher);
                    adapter.setCallBack(IndexFragment.this);
                    rvRecentPlans.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                setCurrentPlansVisibility();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.show(IndexFragment.this.getContext(), e.getMessage());
            }
        });
    }

    /**
     * Shows the recent section only when at least one plan remains after trimming.
     */
    private void setCurrentPlansVisibility() {
        if (recentPlans == null || recentPlans.size() == 0) {
            findViewById(R.id.ll_recent_plan).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_recent_plan).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Linear scan of the globally stored categories for an id; it returns false before the first
     * category load succeeds, which blocks the two checked menu entries.
     */
    private boolean hasCategoryPlan(int cateId) {
        if (ConstantsUtil.allSystemCategory == null) return false;
        for (SystemCategory category : ConstantsUtil.allSystemCategory) {
            if (cateId == category.getId()) return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // No screen opens without a login result.
        if(getLoginResult()==null)return;
        Intent intent=null;
        if(v.getId()==R.id.tv_menu_aqjy) {
          // This entry needs one of category ids 1, 2 or 13 to exist and a soId; it then opens the
          // one-category list with id 1. A missing category and a missing soId give different
          // toasts.
          if (hasCategoryPlan(1) || hasCategoryPlan(2) || hasCategoryPlan(13)) {
                if(getLoginResult().getSoId()==null){
                    toastMsg("当前没有报名安全教育");
                }else{
                    intent=new Intent(getContext(),JtwxOneCategoryPlansActivity.class);
                    intent.putExtra("trainingCategoryId",1);
                }
            } else {
                ToastUtil.show(getContext(), "没有安全教育相关计划，如有需要请联系您公司负责人报名");
            }
        }else if(v.getId()==R.id.tv_menu_ztjy) {
          // Same check as above, for the entry bound to category id 11.
          if (hasCategoryPlan(11)) {
                if(getLoginResult().getSoId()==null){
                    toastMsg("当前没有报名专题教育");
                }else{
                    intent=new Intent(getContext(),JtwxOneCategoryPlansActivity.class);
                    intent.putExtra("trainingCategoryId",11);
                }
            } else {
                ToastUtil.show(getContext(), "没有专题教育相关计划，如有需要请联系您公司负责人报名");
            }
        }else if(v.getId()==R.id.tv_menu_jxjy){
            // These two entries open their category lists, ids 3 and 4, with no category or soId
            // check.
            intent=new Intent(getContext(),JtwxOneCategoryPlansActivity.class);
            intent.putExtra("trainingCategoryId",3);
        }else if(v.getId()==R.id.tv_menu_cycp){
            intent=new Intent(getContext(),JtwxOneCategoryPlansActivity.class);
            intent.putExtra("trainingCategoryId",4);
        }else if(v.getId()==R.id.tv_my_plan){
            intent=new Intent(getContext(),JtwxAllPlansActivity.class);
        }
        // Launching through the launcher instead of startActivity is what makes the return reload
        // the home data.
        if(intent!=null)
            launcher.launch(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
