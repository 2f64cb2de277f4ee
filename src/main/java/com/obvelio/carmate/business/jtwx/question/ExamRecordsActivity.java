/*
 * Shows a paged list of the logged-in user's exam results for one training category, with
 * pull-to-refresh and load-more. The category comes from the launching intent. onRefresh resets
 * paging and clears the shared examRecordResults list, while onLoadMore keeps both. Both then call
 * queryExamRecords, which posts a request for 20 records and appends the reply to that same list,
 * which the inner adapter reads directly. refreshMode records which gesture started the request,
 * so the reply closes the matching spinner. Tapping a row opens JtwxExamRecordsDetailActivity with
 * that record and the category id.
 */
package com.obvelio.carmate.business.jtwx.question;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.question.request.ExamRecordRequest;
import com.obvelio.carmate.business.jtwx.question.response.ExamRecord;
import com.obvelio.carmate.business.jtwx.question.response.ExamRecordResult;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.ConstantsUtil;
import com.obvelio.carmate.utils.DensityUtil;
import com.obvelio.carmate.utils.PublicUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ExamRecordsActivity extends NormalActivity implements OnRefreshLoadMoreListener {
    RecyclerView rvExamRecords;
    SmartRefreshLayout refreshLayoutExamRecords;

    /**
     * Next page to request, starting at 1; it only advances when a reply carries records.
     */
    private int pageNo = 1;
    /**
     * Used when the intent is null or lacks the extra.
     */
    private int trainingCategoryId = 4;
    private ExamRecordAdapter adapter;
    /**
     * 1 means the pending request came from a refresh, 2 means it came from load-more; the reply
     * uses it to pick finishRefresh or finishLoadMore.
     */
    private int refreshMode = 1;
    /**
     * Created on the first refresh and reused afterwards; the adapter indexes into it by position,
     * so it must hold exactly what is displayed.
     */
    List<ExamRecord> examRecordResults;
    TextView tvEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_exam_records);
        // initData runs first because initView builds the toolbar title from trainingCategoryId.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        trainingCategoryId = intent.getIntExtra("trainingCategoryId", 4);
    }

    private void initView() {
        // The title is the category's name followed by a fixed suffix.
        setToolbarTitle(ConstantsUtil.getTrainingCategoryName(trainingCategoryId) + "考试记录");
        rvExamRecords = findViewById(R.id.rv_exam_records);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvExamRecords.setLayoutManager(linearLayoutManager);
        //设置分割线
        rvExamRecords.addItemDecoration(new RecyclerViewDivider(this, 0, DensityUtil.dip2px(this, 1.3f), getResources().getColor(R.color.divider_f8f8f8)));

        refreshLayoutExamRecords = findViewById(R.id.refreshLayout_records);
        refreshLayoutExamRecords.setOnRefreshLoadMoreListener(this);
        // Starts the first load through onRefresh, which creates examRecordResults before
        // queryExamRecords appends to it.
        refreshLayoutExamRecords.autoRefresh();
        tvEmptyView = findViewById(R.id.tv_empty_view);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.refreshMode = 2;
        queryExamRecords();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing the list and notifying the adapter before the request keeps the adapter from
        // binding stale positions while the new first page is loading.
        pageNo = 1;
        this.refreshMode = 1;
        if (examRecordResults != null) {
            examRecordResults.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            examRecordResults = new ArrayList<>();
        }
        queryExamRecords();
    }

    private void queryExamRecords() {
        ExamRecordRequest examRecordRequest = new ExamRecordRequest();
        // The user id comes from the application's stored login result, so this screen expects a
        // completed login.
        examRecordRequest.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        examRecordRequest.setPageNo(pageNo);
        examRecordRequest.setPageSize(20);
        examRecordRequest.setTrainingCategoryId(trainingCategoryId);
        HttpApis.httpPost(examRecordRequest, this, new ProgressDispose<ExamRecordResult>(this, "请求中...") {
            @Override
            public void onNext(ExamRecordResult response) {
                List<ExamRecord> records = response.getRecords();
                examRecordResults.addAll(records);
                // The adapter is created lazily on the first reply; later replies only notify it,
                // because it already reads the shared list.
                if (adapter == null) {
                    adapter = new ExamRecordAdapter();
                    rvExamRecords.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // For example, page 1 returns 20 records and pageNo becomes 2; if load-more then
                // returns 0, pageNo stays 2, so the next load-more asks for page 2 again.
                if (records.size() > 0) {
                    pageNo++;
                }
                if (refreshMode == 1) {
                    refreshLayoutExamRecords.finishRefresh(true);
                } else {
                    refreshLayoutExamRecords.finishLoadMore(true);
                }

                // The empty view is shown only when nothing has been loaded in total, not when a
                // single page comes back empty.
                if (examRecordResults == null || examRecordResults.size() == 0) {
                    tvEmptyView.setVisibility(View.VISIBLE);
                } else {
                    tvEmptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The spinner is closed the same way as on success. The empty view is then judged
                // on rows already loaded, so a failed load-more leaves existing rows visible.
                if (refreshMode == 1) {
                    refreshLayoutExamRecords.finishRefresh(true);
                } else {
                    refreshLayoutExamRecords.finishLoadMore(true);
                }
                if (examRecordResults == null || examRecordResults.size() == 0) {
                    tvEmptyView.setVisibility(View.VISIBLE);
                } else {
                    tvEmptyView.setVisibility(View.GONE);
                }
            }
        });
    }

    class ExamRecordAdapter extends RecyclerView.Adapter<ExamRecordViewHolder> {

        @Override
        public ExamRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ExamRecordViewHolder(LayoutInflater.from(ExamRecordsActivity.this).inflate(R.layout.item_exam_record_all, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ExamRecordViewHolder holder, int position) {
            ExamRecord recordResult = examRecordResults.get(position);
            // A paper type of 1 gets one label; any other value gets the other.
            holder.tvExamType.setText(recordResult.getTestPaperType() == 1 ? "模拟考试" : "正式考试");
            holder.tvCourseName.setText(recordResult.getName());
            // spendTime is a count of seconds formatted as hours, minutes and seconds.
            holder.tvExamSpending.setText(PublicUtils.secondsToHHmmss(recordResult.getSpendTime()));
            holder.tvExamScore.setText(recordResult.getScore() + "分");
            holder.tvExamDate.setText(recordResult.getEndTime());
            // Only a wetherPass value of 1 shows the pass image; every other value shows the
            // not-pass image.
            if (recordResult.getWetherPass() == 1) {
                holder.imgPassBg.setImageResource(R.mipmap.ic_pass);
            } else {
                holder.imgPassBg.setImageResource(R.mipmap.ic_not_pass);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoExamRecordDetails(recordResult);
                }
            });
        }

        @Override
        public int getItemCount() {
            return examRecordResults == null ? 0 : examRecordResults.size();
        }
    }

    private void gotoExamRecordDetails(ExamRecord examRecord) {
        Intent intent = new Intent(this, JtwxExamRecordsDetailActivity.class);
        intent.putExtra("test_exam_record", examRecord);
        intent.putExtra("trainingCategoryId", trainingCategoryId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    static class ExamRecordViewHolder extends RecyclerView.ViewHolder {
        TextView tvExamType;
        TextView tvCourseName;
        TextView tvExamScore;
        TextView tvExamSpending;
        TextView tvExamDate;
        ImageView imgPassBg;

        public ExamRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            tvExamType = itemView.findViewById(R.id.tv_exam_type);
            tvCourseName = itemView.findViewById(R.id.tv_course_name);
            tvExamScore = itemView.findViewById(R.id.tv_exam_score);
            tvExamDate = itemView.findViewById(R.id.tv_exam_date);
            tvExamSpending = itemView.findViewById(R.id.tv_exam_spending);
            imgPassBg = itemView.findViewById(R.id.img_pass_bg);
        }
    }
}
