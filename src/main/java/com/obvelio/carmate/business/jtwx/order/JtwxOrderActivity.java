/*
 * Shows the signed-in user's orders as a paged list that can be filtered by status, with
 * pull-to-refresh and load-more. initView starts an automatic refresh, which the refresh layout
 * passes to onRefresh, and that call requests page 1. The radio filter sets orderStatus and starts
 * another refresh, and load-more requests the next page. Every request goes through getJtwxOrders,
 * which shares pageNo, orderStatus, refreshMode and jtwxOrderList with the listeners. The inner
 * adapter reads jtwxOrderList straight from the activity, so it shows the data after each notify.
 */
package com.obvelio.carmate.business.jtwx.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.order.request.JtwxOrderRequest;
import com.obvelio.carmate.business.jtwx.order.response.JtwxOrder;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.PageResult;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.DensityUtil;
import com.obvelio.carmate.utils.PublicUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class JtwxOrderActivity extends NormalActivity implements RadioGroup.OnCheckedChangeListener,
        OnRefreshLoadMoreListener {
    private static String TAG = "JtwxOrderActivity";

    /**
     * Shown when the loaded list is null or empty, and hidden otherwise, after every success or
     * error.
     */
    TextView tvEmptyView;
    RecyclerView rvOrderList;
    RadioGroup rgFilter;
    RefreshLayout refreshLayoutOrder;
    /**
     * Created lazily on the first successful response. After that, only notifyDataSetChanged is
     * called, because the adapter reads jtwxOrderList directly.
     */
    private JtwxOrderAdapter adapter;
    /**
     * Backing list for the adapter. It is cleared or created in onRefresh, replaced by the page-1
     * records, and added to for later pages.
     */
    private List<JtwxOrder> jtwxOrderList;

    /**
     * Next page to request. It only advances when a response holds at least one record, so a
     * load-more that returns nothing asks for the same page again next time.
     */
    private int pageNo = 1;
    /**
     * Status filter sent to the server. A value of 0 means no filter is sent; 1 and 2 are set by
     * the radio buttons.
     */
    private int orderStatus = 0;
    /**
     * Decides whether a response closes the refresh animation or the load-more animation.
     */
    private int refreshMode = 1;  //  1 - 下拉刷新，  2 - 加载更多

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_jtwx_order);
        setToolbarTitle("我的订单");
        initView();
    }

    private void initView() {
        tvEmptyView = findViewById(R.id.tv_empty_view);
        rvOrderList = findViewById(R.id.rv_order_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvOrderList.setLayoutManager(layoutManager);
        rvOrderList.addItemDecoration(new RecyclerViewDivider(this, 0,
                DensityUtil.dip2px(this, 1), this.getResources().getColor(R.color.bg_f6f6f6)));

        rgFilter = findViewById(R.id.rg_filter);
        rgFilter.setOnCheckedChangeListener(this);

        refreshLayoutOrder = findViewById(R.id.refreshLayout_order);
        refreshLayoutOrder.setReboundDuration(100);
        refreshLayoutOrder.setOnRefreshLoadMoreListener(this);
        // Starting the refresh here fires onRefresh, which makes the first page request. No
        // separate load call is needed in onCreate.
        refreshLayoutOrder.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds a paged request for the current user, with 20 items per page and the current filter,
     * and posts it. The callbacks merge the result into jtwxOrderList and update the refresh
     * layout, the empty view and the filter buttons.
     */
    private void getJtwxOrders() {
        JtwxOrderRequest ooRequest = new JtwxOrderRequest();
        ooRequest.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        // When orderStatus is 0, the status field is left unset so that orders of every status are
        // returned.
        if (orderStatus > 0)
            ooRequest.setOrderStatus(String.valueOf(orderStatus));
        ooRequest.setPageNo(pageNo);
        ooRequest.setPageSize(20);
        HttpApis.httpPost(ooRequest, this, new ProgressDispose<PageResult<JtwxOrder>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Disables the three filter buttons while the request runs, so the filter cannot
                // change pageNo or orderStatus before this response is merged.
                super.onSubscribe(d);
                findViewById(R.id.rb_all).setEnabled(false);
                findViewById(R.id.rb_done).setEnabled(false);
                findViewById(R.id.rb_un_done).setEnabled(false);
            }

            @Override
            public void onNext(PageResult<JtwxOrder> bigBean) {
                // On page 1, the list reference is replaced by the returned records rather than
                // copied into. The adapter sees the new list because it reads the field.
                if (pageNo == 1)
                    jtwxOrderList = bigBean.getRecords();
                else
                    jtwxOrderList.addAll(bigBean.getRecords());

                if (adapter == null) {
                    adapter = new JtwxOrderAdapter(JtwxOrderActivity.this);
                    rvOrderList.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

                // For example, page 1 returns 20 records and pageNo becomes 2. If page 2 then
                // returns 0 records, pageNo stays at 2.
                if (bigBean.getRecords() != null && bigBean.getRecords().size() > 0) {
                    pageNo++;
                }
                if(refreshMode == 1)
                    refreshLayoutOrder.finishRefresh(true);
                else
                    refreshLayoutOrder.finishLoadMore(true);

                if (jtwxOrderList == null || jtwxOrderList.size() == 0) {
                    tvEmptyView.setVisibility(View.VISIBLE);
                } else {
                    tvEmptyView.setVisibility(View.GONE);
                }

                findViewById(R.id.rb_all).setEnabled(true);
                findViewById(R.id.rb_done).setEnabled(true);
                findViewById(R.id.rb_un_done).setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors end the same animation that a success would end, so the layout does not
                // stay in its loading state. The buttons are also enabled again here.
                if(refreshMode == 1)
                    refreshLayoutOrder.finishRefresh(true);
                else
                    refreshLayoutOrder.finishLoadMore(true);

                if (adapter != null)
                    adapter.notifyDataSetChanged();

                if (jtwxOrderList == null || jtwxOrderList.size() == 0) {
                    tvEmptyView.setVisibility(View.VISIBLE);
                } else {
                    tvEmptyView.setVisibility(View.GONE);
                }

                findViewById(R.id.rb_all).setEnabled(true);
                findViewById(R.id.rb_done).setEnabled(true);
                findViewById(R.id.rb_un_done).setEnabled(true);
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // This reset is repeated in onRefresh. autoRefresh starts that same reload path with the
        // new orderStatus.
        pageNo = 1;
        if (checkedId == R.id.rb_all) {
            orderStatus = 0;
        } else if (checkedId == R.id.rb_done) {
            // Done maps to 2 and not-done maps to 1. The adapter labels status 2 as done and every
            // other value as not done.
            orderStatus = 2;
        } else if (checkedId == R.id.rb_un_done) {
            orderStatus = 1;
        }
        refreshLayoutOrder.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshMode = 2;
        getJtwxOrders();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the old rows before page 1 is requested, so a failed refresh shows the empty view
        // rather than stale orders.
        if (jtwxOrderList != null) {
            jtwxOrderList.clear();
        } else {
            jtwxOrderList = new ArrayList<JtwxOrder>();
        }
        pageNo = 1;
        refreshMode = 1;
        getJtwxOrders();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Keeps references to the views of one order row, so binding does not have to look them up
     * again.
     */
    static class JtwxOrderViewHolder extends RecyclerView.ViewHolder {
        ImageView imgOrderIcon;
        TextView tvOrderNumber;
        TextView tvOrderState;
        TextView tvCategoryName;
        TextView tvGoodPackageName;
        TextView tvNum;
        TextView tvMoney;
        TextView tvOrderCreateDate;

        public JtwxOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            imgOrderIcon = itemView.findViewById(R.id.img_order_icon);
            tvOrderNumber = itemView.findViewById(R.id.tv_order_number);
            tvOrderState = itemView.findViewById(R.id.tv_order_state);
            tvCategoryName = itemView.findViewById(R.id.tv_category_name);
            tvGoodPackageName = itemView.findViewById(R.id.tv_good_package_name);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvOrderCreateDate = itemView.findViewById(R.id.tv_order_create_date);
        }
    }

    /**
     * Inner, non-static adapter, so it can read the activity's jtwxOrderList. The Context is used
     * only to inflate rows.
     */
    class JtwxOrderAdapter extends RecyclerView.Adapter<JtwxOrderViewHolder> {
        private Context c;

        public JtwxOrderAdapter(Context context) {
            c = context;
        }

        @Override
        public JtwxOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(c).inflate(R.layout.item_jtwx_order, parent, false);
            return new JtwxOrderViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull JtwxOrderViewHolder holder, int position) {
            JtwxOrder jtwxOrder = jtwxOrderList.get(position);
            holder.tvOrderNumber.setText("订单编号：" + jtwxOrder.getOfId());
            holder.tvCategoryName.setText(jtwxOrder.getTrainingCategoryName());
            holder.tvGoodPackageName.setText(jtwxOrder.getGoodsPackageName());
            holder.tvNum.setText("数量：" + jtwxOrder.getGoodsPackageNumber());
            holder.tvMoney.setText("金额：" + PublicUtils.StringScaleTwo(jtwxOrder.getAggregateAmount()) + "元");
            // Keeps only the part of the creation time before the first dot. For example, "X.0"
            // shows as "X".
            holder.tvOrderCreateDate.setText(jtwxOrder.getCreateDate().split("\\.")[0]);
            holder.tvOrderState.setText(jtwxOrder.getOrderStatus() == 2 ? "已完成" : "未完成");
            holder.imgOrderIcon.setImageResource(R.mipmap.img_pro_order);
        }

        @Override
        public int getItemCount() {
            // Returns 0 until a list exists, so the RecyclerView can be attached before any data
            // arrives.
            return jtwxOrderList == null ? 0 : jtwxOrderList.size();
        }
    }
}
