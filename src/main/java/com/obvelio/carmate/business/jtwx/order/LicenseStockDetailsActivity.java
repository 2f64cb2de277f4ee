/*
 * Shows one stock item's remaining license count and its history of usage and transfer records.
 * The item arrives as a serialized NormalGoodStockBean under the intent extra "stock_bean". It
 * must be present, because both initView and the request read it. After the views are set up, a
 * single request fetches the records for that goods id and the current user. The response is
 * stored in items, which the inner adapter reads directly.
 */
package com.obvelio.carmate.business.jtwx.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.order.request.LicenseStockDetailsRequest;
import com.obvelio.carmate.business.jtwx.order.response.StockResponse;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.DensityUtil;

import java.util.List;

public class LicenseStockDetailsActivity extends NormalActivity {
    TextView tvGoodLeftTimes;
    RecyclerView rvUseRecord;

    /**
     * Read from the intent in onCreate. It supplies the remaining count and the goodsId used in
     * the request.
     */
    StockResponse.NormalGoodStockBean stockBean;
    private LicenseFlowAdapter adapter;

    /**
     * Records from the last response, and null until one arrives. The adapter reads this field
     * directly.
     */
    private List<StockResponse.NormalGoodBillItem> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_license_stock_details);
        stockBean = (StockResponse.NormalGoodStockBean) getIntent().getSerializableExtra("stock_bean");
        setToolbarTitle("人次流水详情");
        initView();
    }

    private void initView() {
        tvGoodLeftTimes = findViewById(R.id.tv_good_left_times);
        tvGoodLeftTimes.setText("剩余：" + stockBean.getSurplusLicenseCount() + "次");

        rvUseRecord = findViewById(R.id.rv_use_record);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvUseRecord.setLayoutManager(layoutManager);
        rvUseRecord.addItemDecoration(new RecyclerViewDivider(this, 0,
                DensityUtil.dip2px(this, 10), this.getResources().getColor(R.color.white)));

        getLicenseStockDetails();
    }

    /**
     * Posts the current user's suId and the item's goodsId. The callback is built with this
     * activity and a loading message, and each response replaces items as a whole.
     */
    private void getLicenseStockDetails() {
        LicenseStockDetailsRequest detailsRequest = new LicenseStockDetailsRequest();
        detailsRequest.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        detailsRequest.setGoodsId(stockBean.getGoodsId());
        HttpApis.httpPost(detailsRequest, this, new ProgressDispose<List<StockResponse.NormalGoodBillItem>>(this, "数据请求中...") {
            @Override
            public void onNext(List<StockResponse.NormalGoodBillItem> bigBean) {
                items = bigBean;
                // The first response creates and attaches the adapter. Any later response only
                // notifies it, because the adapter already reads the replaced items field.
                if (adapter == null) {
                    adapter = new LicenseFlowAdapter();
                    rvUseRecord.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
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

    class LicenseFlowAdapter extends RecyclerView.Adapter<LicenseFlowViewHolder> {
        @Override
        public LicenseFlowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(LicenseStockDetailsActivity.this).
                    inflate(R.layout.item_license_stock_record, parent, false);
            return new LicenseFlowViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull LicenseFlowViewHolder holder, int position) {
            StockResponse.NormalGoodBillItem item = items.get(position);
            // Each workflowType chooses a label and the sign shown before the count. Types 1, 3, 4
            // and 20, and any unknown type, get "+"; types 2, 5, 19 and 21 get "-". Types 2, 3 and
            // 4 put the organization name before the label, and type 5 uses the training plan name
            // as its label.
            String flowName = "";
            String times = "";
            if (item.getWorkflowType() == 1) {     /**个人购买*/
                flowName = "个人购买";
                times = "+";
            } else if (item.getWorkflowType() == 2) {     /**赊账*/
                flowName = item.getOrganizationName() + "赊账";
                times = "-";
            } else if (item.getWorkflowType() == 3) {     /**赠送*/
                flowName = item.getOrganizationName() + "赠送";
                times = "+";
            } else if (item.getWorkflowType() == 4) {     /**分配*/
                flowName = item.getOrganizationName() + "分配";
                times = "+";
            } else if (item.getWorkflowType() == 5) {
                flowName = item.getTrainingPlanName();
                times = "-";
            } else if (item.getWorkflowType() == 19) {    /**退货*/
                flowName = "退货";
                times = "-";
            } else if (item.getWorkflowType() == 20) {    /**转入*/
                flowName = "转入";
                times = "+";
            } else if (item.getWorkflowType() == 21) {    /**转出*/
                flowName = "转出";
                times = "-";
            } else {
                flowName = "其它";
                times = "+";
            }
            holder.tvFlowName.setText(flowName);
            // For example, type 2 with a workflowCount of 3 shows the organization name plus "赊账"
            // and the text "-3".
            holder.tvFlowTimes.setText(times + item.getWorkflowCount());
            holder.tvFlowDate.setText(item.getWorkflowDate());
        }

        @Override
        public int getItemCount() {
            // Returns 0 until the first response sets items, so attaching the adapter before data
            // arrives is allowed.
            return items == null ? 0 : items.size();
        }
    }

    /**
     * Keeps references to the name, signed count and date views of one record row.
     */
    static class LicenseFlowViewHolder extends RecyclerView.ViewHolder {
        TextView tvFlowName;
        TextView tvFlowTimes;
        TextView tvFlowDate;

        public LicenseFlowViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFlowName = itemView.findViewById(R.id.tv_flow_name);
            tvFlowTimes = itemView.findViewById(R.id.tv_flow_times);
            tvFlowDate = itemView.findViewById(R.id.tv_flow_date);
        }
    }

}
