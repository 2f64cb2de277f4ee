/*
 * Shows the signed-in user's stock of goods packages and licenses, filtered by a training category
 * and a good picked from a shared popup. onCreate builds the views and seeds both filter lists
 * with a "全部" entry that means no filter. Each onResume fetches the user's goods, rebuilds
 * goodList, takes the initial selections from intent extras and then calls getStock. getStock
 * stores the reply in stockResponse, which StockAdapter reads directly to list package entries
 * followed by license entries. Choosing a popup item changes the matching selection and queries
 * stock again.
 */
package com.obvelio.carmate.business.jtwx.order;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.bean.SystemCategory;
import com.obvelio.carmate.business.jtwx.order.request.GetGoodListRequest;
import com.obvelio.carmate.business.jtwx.order.request.StockRequest;
import com.obvelio.carmate.business.jtwx.order.response.Good;
import com.obvelio.carmate.business.jtwx.order.response.StockResponse;
import com.obvelio.carmate.customview.FilterPopup;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.ConstantsUtil;
import com.obvelio.carmate.utils.DensityUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyAccountActivity extends NormalActivity implements FilterPopup.OnFilterItemClick, View.OnClickListener
{

    LinearLayout llCategory;

    LinearLayout llGood;

    TextView tvCategory;

    TextView tvGood;

    RecyclerView rvGoodPackageList;

    TextView tvEmptyView;

    private StockAdapter stockAdapter;

    /**
     * Index 0 is always the "全部" entry with id -1, and popup positions index straight into this
     * list.
     */
    private List<SystemCategory> categoryList;
    /**
     * Index 0 is always the "全部" entry with goodsId "-1"; each goods reply refills the rest, and
     * getGoodNameById reads it to label stock rows.
     */
    private List<Good> goodList;

    /**
     * When a selection is still the "全部" entry, getStock leaves that field out of the request.
     */
    private SystemCategory curCategory;
    private Good curGood;

    /**
     * Stays null until the first stock reply, so the adapter reports zero rows before then.
     */
    private StockResponse stockResponse;

    /**
     * One popup serves both filters; the number passed to showPopup (1 for category, 2 for good)
     * comes back in onFilterItemClick to say which list was used.
     */
    FilterPopup popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_good_list);
        initView();

        // Only the local lists are set up here; the server goods request runs in onResume, which
        // follows onCreate.
        initFilterData();
    }

    private void initView()
    {
        setToolbarTitle("我的账户");
        llCategory = findViewById(R.id.ll_category);
        llCategory.setOnClickListener(this);

        llGood = findViewById(R.id.ll_good);
        llGood.setOnClickListener(this);

        tvCategory = findViewById(R.id.tv_category);
        tvGood = findViewById(R.id.tv_good);

        tvEmptyView = findViewById(R.id.tv_empty_view);

        rvGoodPackageList = findViewById(R.id.rv_good_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvGoodPackageList.setLayoutManager(manager);

        rvGoodPackageList.addItemDecoration(new RecyclerViewDivider(this,
                LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 10), getResources()
                .getColor(R.color.white)));

        setToolbarRightVisible(View.VISIBLE);
        setToolbarRight("购买商品");
        setToolbarRightColor(getResources().getColor(R.color.bg_yellow_press));
        setToolbarRightOnclickListen(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(MyAccountActivity.this, GoodPackageListActivity.class);
                startActivity(intent);
            }
        });

        View popView = LayoutInflater.from(this).inflate(R.layout.layout_filter_popup, null);

        // Half the screen width minus 24dp: on a 1080-px-wide screen where 24dp is 72 px, the
        // popup is 540 - 72 = 468 px wide.
        int width = getResources().getDisplayMetrics().widthPixels / 2 - DensityUtil.dip2px(this, 24);
        popupWindow = new FilterPopup(this, popView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnFilterItemClick(this);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

    }

    private void initFilterData()
    {
        categoryList = new ArrayList<>();
        SystemCategory allCategory = new SystemCategory();
        // An id of -1 marks "no category filter"; getStock checks for this exact value.
        allCategory.setId(-1);
        allCategory.setName("全部");
        categoryList.add(allCategory);
        curCategory = allCategory;
        // The global category list may be null or empty, and then "全部" is the only choice.
        if (ConstantsUtil.allSystemCategory != null && ConstantsUtil.allSystemCategory.size() > 0)
        {
            categoryList.addAll(ConstantsUtil.allSystemCategory);
        }

        goodList = new ArrayList<>();
        // The good list holds only this "-1" entry until getGoodsList's reply arrives.
        Good allGood = new Good();
        allGood.setGoodsId("-1");
        allGood.setGoodsName("全部");
        goodList.add(allGood);
        curGood = allGood;
    }

    /**
     * Names keep the list order, so a popup position maps to the same index in categoryList.
     */
    private List<String> getCategoryStrings()
    {
        List<String> strings = new ArrayList<>();
        for (SystemCategory category : categoryList)
        {
            strings.add(category.getName());
        }
        return strings;
    }

    /**
     * Names keep the goodList order, so onFilterItemClick can use the popup position as an index.
     */
    private List<String> getGoodNames()
    {
        List<String> strings = new ArrayList<>();
        for (Good good : goodList)
        {
            strings.add(good.getGoodsName());
        }
        return strings;
    }

    /**
     * Loads the user's goods and then the stock, so stock rows can show good names and the good
     * filter has entries.
     */
    private void getGoodsList()
    {
        GetGoodListRequest request = new GetGoodListRequest();
        request.setSuId(MyApplication.mApplication.getLoginResult().getSuId());

        HttpApis.httpPost(request, this, new ProgressDispose<List<Good>>(this,
                "数据请求中...")
        {

            @Override
            public void onNext(List<Good> value)
            {
                // initFilterData always leaves the "全部" entry in the list, so this branch runs on
                // every reply: the old goods are dropped and the sentinel goes back at index 0
                // before the new goods are added.
                if (goodList != null && goodList.size() > 0)
                {
                    goodList.clear();
                    Good allGood = new Good();
                    allGood.setGoodsId("-1");
                    allGood.setGoodsName("全部");
                    goodList.add(allGood);
                }
                goodList.addAll(value);

                Intent intent = getIntent();
                // Selections are taken from the intent again on each reply, so filters picked in
                // the popup go back to these values whenever the screen resumes.
                int trainingCategoryId = intent.getIntExtra("trainingCategoryId", 0);
                String product_id = intent.getStringExtra("product_id");

                // When no category matches the extra, or it is missing and defaults to 0, index 0
                // ("全部") is used.
                boolean find = false;
                for (SystemCategory category : categoryList)
                {
                    if (category.getId() == trainingCategoryId)
                    {
                        curCategory = category;
                        find = true;
                        break;
                    }
                }
                if (!find)
                {
                    curCategory = categoryList.get(0);
                }
                tvCategory.setText(curCategory.getName());

                boolean findGood = false;
                for (Good good : goodList)
                {
                    if (good.getGoodsId().equals(product_id))
                    {
                        curGood = good;
                        findGood = true;
                        break;
                    }
                }
                if (!findGood)
                {
                    curGood = goodList.get(0);
                }
                tvGood.setText(curGood.getGoodsName());

                // Called only after both selections are set, so the stock request uses them.
                getStock();
            }

            @Override
            public void onError(Throwable e)
            {
                super.onError(e);
            }
        });
    }


    /**
     * Sends only the filters that are set. For example, category id 5 with the "全部" good sends
     * trainingCategoryId "5" and no goodsId.
     */
    private void getStock()
    {
        StockRequest request = new StockRequest();
        request.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        if (!curGood.getGoodsId().equals("-1"))
        {
            request.setGoodsId(curGood.getGoodsId());
        }
        if (curCategory.getId() != -1)
        {
            request.setTrainingCategoryId(String.valueOf(curCategory.getId()));
        }

        HttpApis.httpPost(request, this, new ProgressDispose<StockResponse>(this,
                "数据请求中...")
        {

            @Override
            public void onNext(StockResponse value)
            {
                stockResponse = value;
                // The adapter reads stockResponse directly, so later replies only need a refresh
                // notice, not a new adapter.
                if (stockAdapter == null)
                {
                    stockAdapter = new StockAdapter();
                    rvGoodPackageList.setAdapter(stockAdapter);
                } else
                {
                    stockAdapter.notifyDataSetChanged();
                }

                // The empty message shows only when both lists are null or empty; one non-empty
                // list is enough to hide it.
                if ((value.getGoodsPackageStockList() == null || value.getGoodsPackageStockList().size() <= 0) &&
                        (value.getLicenseStockList() == null || value.getLicenseStockList().size() <= 0))
                {
                    tvEmptyView.setVisibility(View.VISIBLE);
                } else
                {
                    tvEmptyView.setVisibility(View.GONE);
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
        // Runs on the first show and again on each return from another screen, such as the
        // purchase screen, so goods and stock are reloaded.
        getGoodsList();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.ll_category)
        {
            // The popup opens under the tapped bar; 1 and 2 must match the branches in
            // onFilterItemClick.
            popupWindow.showPopup(llCategory, getCategoryStrings(), 1);
        } else if (v.getId() == R.id.ll_good)
        {
            popupWindow.showPopup(llGood, getGoodNames(), 2);
        }
    }

    @Override
    public void onFilterItemClick(int filterCategory, int position)
    {
        // position indexes the list whose names were shown, and the new selection takes effect at
        // once through getStock.
        if (filterCategory == 1)
        {
            curCategory = categoryList.get(position);
            tvCategory.setText(curCategory.getName());
        } else if (filterCategory == 2)
        {
            curGood = goodList.get(position);
            tvGood.setText(curGood.getGoodsName());
        }
        popupWindow.dismiss();
        getStock();
    }

    /**
     * Shows one flat list: positions below the package count are packages, and the rest are
     * licenses. For example, with 2 packages and 3 licenses the count is 5, and position 3 is
     * license index 1.
     */
    class StockAdapter extends RecyclerView.Adapter<StockViewHolder>
    {
        @Override
        public StockViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(MyAccountActivity.this).inflate(R.layout.item_jtwx_stock, parent, false);
            return new StockViewHolder(view);
        }

        @Override
        public void onBindViewHolder(StockViewHolder holder, final int position)
        {
            // A null package list counts as 0, so every position goes to the license branch.
            int packageCount = stockResponse.getGoodsPackageStockList() == null ? 0
                    : stockResponse.getGoodsPackageStockList().size();
            if (position < packageCount) //套餐
            {
                StockResponse.PackageGoodStockBean item =
                        stockResponse.getGoodsPackageStockList().get(position);

                holder.tvCategoryName.setText(ConstantsUtil.getTrainingCategoryName(item.getTrainingCategoryId()));

                holder.imgUseType.setImageResource(R.mipmap.pro_icon_package);

                String goodName = getGoodNameById(item.getGoodsId());
                // Visibility is set in both branches because holders are reused; otherwise a
                // reused row could keep a hidden or shown line from an earlier item.
                if (goodName != null && !goodName.isEmpty())
                {
                    holder.tvStockValue1.setVisibility(View.VISIBLE);
                    holder.tvStockValue1.setText(goodName);
                } else
                {
                    holder.tvStockValue1.setVisibility(View.GONE);
                }

                holder.tvStockValue2.setVisibility(View.VISIBLE);
                holder.tvStockValue2.setText(item.getGoodsPackageName());

                // inStockType 1 labels the date as a purchase time; any other value labels it as
                // an allocation time.
                holder.tvStockValue3.setText(item.getInStockType() == 1 ? "购买时间：" + item.getInStockDate() :
                        "分配时间：" + item.getInStockDate());


                holder.itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent intent = new Intent(MyAccountActivity.this, PackageStockDetailsActivity.class);
                        // The bean goes to the details screen as the "stock_bean" extra, which
                        // that screen reads when it is created.
                        intent.putExtra("stock_bean", (Serializable) stockResponse.getGoodsPackageStockList().get(position));
                        startActivity(intent);
                    }
                });
            } else
            {
                // license items follow the package items in the list
                final int licensePosition = position - packageCount;
                StockResponse.NormalGoodStockBean item = stockResponse.getLicenseStockList().get(licensePosition);
                holder.tvCategoryName.setText(ConstantsUtil.getTrainingCategoryName(item.getTrainingCategoryId()));
                holder.imgUseType.setImageResource(R.mipmap.pro_icon_normal);

                String goodName = getGoodNameById(item.getGoodsId());
                if (goodName != null && !goodName.isEmpty())
                {
                    holder.tvStockValue1.setVisibility(View.VISIBLE);
                    holder.tvStockValue1.setText(goodName);
                } else
                {
                    holder.tvStockValue1.setVisibility(View.GONE);
                }

                // Package rows show this line, so license rows hide it explicitly when a holder is
                // reused.
                holder.tvStockValue2.setVisibility(View.GONE);
                // License rows show the remaining count in place of a date.
                holder.tvStockValue3.setText("可用人次数：" + item.getSurplusLicenseCount() + "次");

                holder.itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent intent = new Intent(MyAccountActivity.this, LicenseStockDetailsActivity.class);
                        intent.putExtra("stock_bean", (Serializable) stockResponse.getLicenseStockList().get(licensePosition));
                        startActivity(intent);
                    }
                });
            }
        }

        @Override
        public int getItemCount()
        {
            if (stockResponse == null)
            {
                return 0;
            }

            // Each list that is null adds nothing; the total is the package count plus the license
            // count.
            if (stockResponse.getGoodsPackageStockList() == null &&
                    stockResponse.getLicenseStockList() == null)
            {
                return 0;
            }

            int count = 0;
            if (stockResponse.getGoodsPackageStockList() != null)
            {
                count += stockResponse.getGoodsPackageStockList().size();
            }

            if (stockResponse.getLicenseStockList() != null)
            {
                count += stockResponse.getLicenseStockList().size();
            }
            return count;
        }

        /**
         * Searches goodList in order and returns the first match, or null when the id is absent,
         * and then the row hides its name line.
         */
        private String getGoodNameById(String goodId)
        {
            String name = null;
            for (Good good : goodList)
            {
                if (good.getGoodsId().equals(goodId))
                {
                    name = good.getGoodsName();
                    break;
                }
            }
            return name;
        }
    }

    static class StockViewHolder extends RecyclerView.ViewHolder
    {
        ImageView imgGoodLogo;
        ImageView imgUseType;
        TextView tvCategoryName;
        TextView tvStockValue1;
        TextView tvStockValue2;
        TextView tvStockValue3;

        public StockViewHolder(View view)
        {
            super(view);
            imgUseType = view.findViewById(R.id.img_use_type);
            tvCategoryName = view.findViewById(R.id.tv_category_name);
            tvStockValue1 = view.findViewById(R.id.tv_stock_value1);
            tvStockValue2 = view.findViewById(R.id.tv_stock_value2);
            tvStockValue3 = view.findViewById(R.id.tv_stock_value3);
        }
    }
}
