/*
 * Shows a paged list of appraisals, either for one course (plan, so and category ids from the
 * intent) or for the logged-in user, chosen by the appraise_query_type extra. The data lives in a
 * list shared with AppraiseAdapter. onRefresh resets to page 1 and clears it, onLoadMore fetches
 * the next page, and each non-empty page is appended with a range insert. The adapter's delete
 * callback sends a delete request and removes the matching row on success.
 */
package com.obvelio.carmate.business.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.R;
import com.obvelio.carmate.business.login.bean.LoginResult;
import com.obvelio.carmate.business.mine.bean.AppriseData;
import com.obvelio.carmate.business.mine.bean.request.AppraiseDeleteRequest;
import com.obvelio.carmate.business.mine.bean.request.AppraisesRequest;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.PageResult;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.DensityUtil;
import com.obvelio.carmate.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看评论
 */
public class AppraiseListActivity extends NormalActivity implements OnRefreshLoadMoreListener, AppraiseAdapter.AppraiseListCallback {

    /**
     * Values for the appraise_query_type extra and the adapter's queryType. Any value other than
     * COURSE takes the user-mode branches here.
     */
    public static final int APPRAISE_QUERY_TYPE_COURSE = 1;
    public static final int APPRAISE_QUERY_TYPE_USER = 2;

    TextView emptyView;
    private List<AppriseData> appriseDataList;
    RecyclerView rvAppraises;
    SmartRefreshLayout refreshLayoutAppraise;
    private AppraiseAdapter adapter;
    /**
     * Next page to request, starting at 1. It advances only when a page returns rows, so an empty
     * or failed page is requested again on the next load.
     */
    private int pageNumber = 1;
    private String planId;//课程planID 用于课程评论列表查询。

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_appraise_list);
        planId = getIntent().getStringExtra("planId");
        applyId = getIntent().getStringExtra("applyId");
        soId = getIntent().getStringExtra("soId");
        // Defaults to 3, matching AppraiseActivity's default.
        trainingCategoryId = getIntent().getIntExtra("trainingCategoryId", 3);
        appriseDataList = new ArrayList<>();
        queryType = APPRAISE_QUERY_TYPE_COURSE;
        Intent intent = getIntent();
        if (intent != null) {
            queryType = intent.getIntExtra("appraise_query_type", APPRAISE_QUERY_TYPE_COURSE);
        }
        initView();
    }

    private void initView() {
        if (queryType == APPRAISE_QUERY_TYPE_COURSE) {
            setToolbarTitle("课程评论");
        } else {
            setToolbarTitle("我的评价");
        }
        setTitleBackVisible(View.VISIBLE);
        emptyView = findViewById(R.id.tv_empty_view);
        rvAppraises = findViewById(R.id.rv_appraises);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvAppraises.setLayoutManager(layoutManager);
        RecyclerViewDivider divider = new RecyclerViewDivider(this, 0, DensityUtil.dip2px(this, 1.0f), getResources().getColor(R.color.bg_f2f2f2, null));
        rvAppraises.addItemDecoration(divider);
        adapter = new AppraiseAdapter(this, appriseDataList, queryType);
        adapter.setCallback(this);
        rvAppraises.setAdapter(adapter);

        refreshLayoutAppraise = findViewById(R.id.refreshLayout_appraise);
        refreshLayoutAppraise.setOnRefreshLoadMoreListener(this);
        // autoRefresh ends up calling onRefresh, which sends the first page query, so no separate
        // initial load is made.
        refreshLayoutAppraise.autoRefresh();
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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        queryAppraises();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Paging is reset before the query so the response is treated as a refresh.
        pageNumber = 1;
        if (appriseDataList != null && appriseDataList.size() > 0) {
            int size = appriseDataList.size();
            appriseDataList.clear();
            // Removal of the old count is notified before fetching, so the adapter's row count
            // matches the emptied list.
            adapter.notifyItemRangeRemoved(0, size);
        }
        queryAppraises();
    }

    int trainingCategoryId;
    private int queryType;
    String soId;
    String applyId;

    /**
     * 查询评价列表
     */
    private void queryAppraises() {
        AppraisesRequest request = new AppraisesRequest();
        // With 20 per page, page 3 covers records 41 to 60.
        request.setPageSize(20);
        request.setPageNo(pageNumber);
        if (queryType == APPRAISE_QUERY_TYPE_COURSE) {
            request.setSoId(soId);
            request.setTrainingPlanIndustryId(planId);
            request.setTrainingCategoryId(String.valueOf(trainingCategoryId));
        } else {//查询的是用户自己的评论 不用传SoId 和 trainingCategoryId
            // User mode filters only by the logged-in user id.
            request.setSuId(getLoginResult().getSuId());
        }
        HttpApis.httpPost(request, this, new ProgressDispose<PageResult<AppriseData>>(this, "请求中。。。") {
            @Override
            public void onNext(PageResult<AppriseData> result) {
                // pageNumber still holds the requested page here because it is incremented below,
                // so 1 means this response answers a refresh.
                if (pageNumber == 1) refreshLayoutAppraise.finishRefresh();
                else refreshLayoutAppraise.finishLoadMore();
                List<AppriseData> theList = result.getRecords();
                if (theList != null && theList.size() > 0) {
                    // Advanced only when rows arrive: after pages 1 and 2 return data, the next
                    // load asks for 3.
                    pageNumber++;
                    int size = appriseDataList.size();
                    appriseDataList.addAll(theList);
                    // Rows are inserted at the old end: 20 existing rows plus 15 new ones notify
                    // positions 20 to 34.
                    adapter.notifyItemRangeInserted(size, theList.size());
                } else {
                    // Null or empty records show a no-more-data toast, including on a refresh that
                    // finds nothing.
                    ToastUtil.show(AppraiseListActivity.this, getResources().getString(R.string.result_no_more_data));
                }
                // The empty view shows only when the shared list holds nothing after the response.
                emptyView.setVisibility(appriseDataList.size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failure still ends the matching refresh or load-more animation, so the layout
                // leaves its loading state.
                if (pageNumber == 1) refreshLayoutAppraise.finishRefresh();
                else refreshLayoutAppraise.finishLoadMore();
                emptyView.setVisibility(appriseDataList.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void deleteAppraise(AppriseData appraiseData) {
        LoginResult loginResult = getLoginResult();
        // Without a login result no request is sent.
        if (loginResult == null) {
            return;
        }
        AppraiseDeleteRequest appraiseDeleteRequest = new AppraiseDeleteRequest();
        appraiseDeleteRequest.setId(appraiseData.getId());
        appraiseDeleteRequest.setDeleteSuId(loginResult.getSuId());
        HttpApis.httpPost(appraiseDeleteRequest, this, new ProgressDispose<Object>(this, "删除中...") {
            @Override
            public void onNext(Object result) {
                ToastUtil.show(AppraiseListActivity.this, "评论删除成功");
                // The deleted record is found by id in the current list, since positions may have
                // changed since the long press. Only the first match is removed.
                for (int i = 0; i < appriseDataList.size(); i++) {
                    if (appriseDataList.get(i).getId().equals(appraiseData.getId())) {
                        adapter.notifyItemRemoved(i);
                        appriseDataList.remove(i);
                        break;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
}
