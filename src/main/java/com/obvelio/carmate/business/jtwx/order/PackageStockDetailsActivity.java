/*
 * Shows one package stock entry passed in by the stock list, and below it that package's usage
 * records. The header is filled from the "stock_bean" extra alone. A request keyed by the user's
 * suId, the bean's goods id and its order-package id then fetches the records, and each record is
 * shown as a used count and a date. The records are fetched once in onCreate, so they are not
 * refreshed when the screen resumes.
 */
package com.obvelio.carmate.business.jtwx.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.order.request.PackageStockDetailsRequest;
import com.obvelio.carmate.business.jtwx.order.response.StockResponse;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.DensityUtil;

import java.util.List;

public class PackageStockDetailsActivity extends NormalActivity
{
    RecyclerView rvUseRecord;

    TextView tvGoodName;

    TextView tvGetType;

    TextView tvLeftTimes;

    TextView tvGetDate;

    TextView tvEndDate;

    /**
     * Must be present in the intent, because initView and the request both read it at once.
     */
    private StockResponse.PackageGoodStockBean stockBean;

    /**
     * Null until the reply arrives, and the adapter treats null as no rows.
     */
    private List<StockResponse.PackageGoodBillItem> billItems;

    private StockPackageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_package_stock_details);
        setToolbarTitle("套餐使用流水");
        // Read before initView, because the header fields are filled from this bean.
        stockBean = (StockResponse.PackageGoodStockBean) getIntent().getSerializableExtra("stock_bean");
        initView();

        getPackageStockDetails();
    }

    private void initView()
    {
        tvGoodName = findViewById(R.id.tv_good_name);
        tvGoodName.setText(stockBean.getGoodsPackageName());

        tvGetType = findViewById(R.id.tv_get_type);
        // inStockType 1 means bought; any other value is shown as allocated, the same rule the
        // list screen uses.
        tvGetType.setText(stockBean.getInStockType() == 1 ? "来源：购买" : "来源：分配");

        tvLeftTimes = findViewById(R.id.tv_left_times);
        // The header takes the remaining count from the bean as passed in; it is not reloaded from
        // the server.
        tvLeftTimes.setText("当前剩余人次：" + stockBean.getLicenseCount() + "次");

        tvGetDate = findViewById(R.id.tv_get_date);
        tvGetDate.setText((stockBean.getInStockType() == 1 ? "购买日期：" : "分配日期：") + stockBean.getInStockDate());

        tvEndDate = findViewById(R.id.tv_end_use_date);
        tvEndDate.setText("有效期至：" + stockBean.getEndUseDate());

        rvUseRecord = findViewById(R.id.rv_use_record);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvUseRecord.setLayoutManager(manager);

        rvUseRecord.addItemDecoration(new RecyclerViewDivider(this,
                LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 10), getResources()
                .getColor(R.color.white)));
    }

    private void getPackageStockDetails()
    {
        PackageStockDetailsRequest request = new PackageStockDetailsRequest();
        request.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        // The goods id and the order-package id together pick out this one package entry's
        // records.
        request.setGoodsId(stockBean.getGoodsId());
        request.setOrderFormGoodsPackageId(stockBean.getOrderFormGoodsPackageId());

        HttpApis.httpPost(request, this, new ProgressDispose<List<StockResponse.PackageGoodBillItem>>(this,
                "数据请求中...")
        {
            @Override
            public void onNext(List<StockResponse.PackageGoodBillItem> value)
            {
                billItems = value;
                // The first reply creates and attaches the adapter; any later reply only swaps
                // billItems and asks for a rebind.
                if (adapter == null)
                {
                    adapter = new StockPackageAdapter();
                    rvUseRecord.setAdapter(adapter);
                } else
                {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e)
            {
                super.onError(e);
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    class StockPackageAdapter extends RecyclerView.Adapter<StockPackageViewHolder>
    {

        @Override
        public StockPackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(PackageStockDetailsActivity.this)
                    .inflate(R.layout.item_package_stock_record, parent, false);
            return new StockPackageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(StockPackageViewHolder holder, int position)
        {
            // Each row shows the licenses used in one record plus the "次" suffix, then that
            // record's date.
            holder.tvFlowTimes.setText(billItems.get(position).getUsedLicense() + "次");
            holder.tvFlowDate.setText(billItems.get(position).getWorkflowDate());
        }

        @Override
        public int getItemCount()
        {
            // Returns zero rows before the reply arrives, so the list stays empty rather than
            // reading a null list.
            return billItems == null ? 0 : billItems.size();
        }
    }

    static class StockPackageViewHolder extends RecyclerView.ViewHolder
    {
        TextView tvFlowTimes;
        TextView tvFlowDate;

        public StockPackageViewHolder(View view)
        {
            super(view);
            tvFlowTimes = view.findViewById(R.id.tv_flow_times);
            tvFlowDate = view.findViewById(R.id.tv_flow_date);
        }
    }
}
