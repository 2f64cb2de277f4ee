/*
 * Screen where the logged-in user browses goods packages, filtered by training category and by
 * goods, and buys one. On create it builds the views and the filter popup, seeds both filter lists
 * with an id-0 catch-all entry, and fetches the user's goods. When the goods arrive it preselects
 * a category and a goods item from the launching intent, then requests the matching packages.
 * Picking a filter item updates the selection and fetches packages again. Tapping a package opens
 * a quantity dialog whose submit button posts an order and opens PaymentActivity with the result.
 */
package com.obvelio.carmate.business.jtwx.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.PaymentActivity;
import com.obvelio.carmate.business.jtwx.bean.SystemCategory;
import com.obvelio.carmate.business.jtwx.order.request.GetGoodListRequest;
import com.obvelio.carmate.business.jtwx.order.request.GoodPackageRequest;
import com.obvelio.carmate.business.jtwx.order.request.SubmitOrderRequest;
import com.obvelio.carmate.business.jtwx.order.response.Good;
import com.obvelio.carmate.business.jtwx.order.response.GoodPackage;
import com.obvelio.carmate.business.jtwx.order.response.SubmitOrderResult;
import com.obvelio.carmate.customview.FilterPopup;
import com.obvelio.carmate.dialog.DialogUtils;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.ConstantsUtil;
import com.obvelio.carmate.utils.DensityUtil;
import com.obvelio.carmate.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click listener for the two filter bars and both dialog buttons, and as the
 * popup's item callback.
 */
public class GoodPackageListActivity extends NormalActivity implements FilterPopup.OnFilterItemClick, View.OnClickListener {

    LinearLayout llCategory;
    LinearLayout llGood;
    TextView tvCategory;
    TextView tvGood;
    RecyclerView rvGoodPackageList;
    TextView tvEmptyView;

    /**
     * Category choices in popup order: index 0 is the id-0 catch-all, followed by
     * ConstantsUtil.allSystemCategory.
     */
    private List<SystemCategory> categoryList;
    /**
     * Goods choices in popup order; index 0 is always the id "0" catch-all, and the rest depends
     * on the current category.
     */
    private List<Good> goodList;
    /**
     * Unfiltered goods from the server, kept so goodList can be rebuilt whenever the category
     * changes; null until the goods request returns.
     */
    private List<Good> goodListOrg;

    /**
     * Both selections are read by every package request, so they must be set before
     * getGoodPackageList runs.
     */
    private SystemCategory curCategory;
    private Good curGood;

    /**
     * Rows shown by the adapter; each package response replaces it.
     */
    private List<GoodPackage> goodPackageList;

    FilterPopup popupWindow;

    private GoodPackageAdapter goodPackageAdapter;

    /**
     * Purchase dialog state: the tapped package and the typed quantity, both read when submit is
     * clicked.
     */
    AlertDialog purchaseDialog;
    GoodPackage selectedGoodPackage;
    int num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_good_list);
        // The views and filter lists must exist before getGoodsList, because its callback writes
        // to tvCategory and tvGood and searches categoryList and goodList.
        initView();
        initFilterData();
        getGoodsList();
    }

    private void initView() {
        setToolbarTitle("购买商品");

        llCategory = findViewById(R.id.ll_category);
        llCategory.setOnClickListener(this);

        llGood = findViewById(R.id.ll_good);
        llGood.setOnClickListener(this);

        tvCategory = findViewById(R.id.tv_category);
        tvGood = findViewById(R.id.tv_good);
        tvEmptyView = findViewById(R.id.tv_empty_view);

        rvGoodPackageList = findViewById(R.id.rv_good_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvGoodPackageList.setLayoutManager(layoutManager);

        View contentView = LayoutInflater.from(this).
                inflate(R.layout.layout_filter_popup, null);
        // Popup width is half the screen width minus 24dp; for example, if dip2px gives 72 px, a
        // 1080 px wide screen gives 540 - 72 = 468 px.
        int width = (getResources().getDisplayMetrics().widthPixels /2) - DensityUtil.dip2px(this,24);
        popupWindow = new FilterPopup(this, contentView,
                width, LinearLayout.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.setOnFilterItemClick(this);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
    }

    /**
     * The category list gets its catch-all plus every system category, while the goods list holds
     * only its catch-all until the goods response appends to it.
     */
    private void initFilterData() {
        categoryList = new ArrayList<>();
        SystemCategory systemCategory = new SystemCategory();
        systemCategory.setId(0);
        systemCategory.setName("全部");
        categoryList.add(systemCategory);
        categoryList.addAll(ConstantsUtil.allSystemCategory);

        goodList = new ArrayList<>();
        Good good = new Good();
        good.setGoodsId("0");
        good.setGoodsName("全部");
        goodList.add(good);
    }

    /**
     * Rebuilds goodList for curCategory: the catch-all first, then all original goods for category
     * 0, or only goods whose training category id matches. For example, category 2 with goods in
     * categories 1, 2 and 2 gives the catch-all plus the two category-2 goods. goodListOrg must be
     * non-null here.
     */
    private void resetGoodListByCurCateGory () {
        goodList.clear();
        Good good = new Good();
        good.setGoodsId("0");
        good.setGoodsName("全部");
        goodList.add(good);

        if (curCategory.getId() == 0) {
            goodList.addAll(goodListOrg);
        } else {
            for (Good g : goodListOrg
            ) {
                if (g.getTrainingCategoryId() == curCategory.getId()) {
                    goodList.add(g);
                }
            }
        }

        // The goods selection falls back to the catch-all because the previous goods item may no
        // longer be in the rebuilt list.
        curGood = goodList.get(0);
        tvGood.setText(curGood.getGoodsName());
    }

    /**
     * Names keep list order, so the index the popup reports maps straight back into categoryList.
     */
    private List<String> getCategoryStrings() {
        List<String> list = new ArrayList<>();
        for (SystemCategory c : categoryList
        ) {
            list.add(c.getName());
        }
        return list;
    }

    /**
     * Same index mapping as getCategoryStrings, but for goodList.
     */
    private List<String> getGoodNames() {
        List<String> list = new ArrayList<>();
        for (Good c : goodList
        ) {
            list.add(c.getGoodsName());
        }
        return list;
    }

    private void getGoodsList () {
        GetGoodListRequest getGoodListRequest = new GetGoodListRequest();
        getGoodListRequest.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        ProgressDispose<List<Good>> goodListProgressDispose =
                new ProgressDispose<List<Good>>(this, "数据请求中...") {
                    @Override
                    public void onNext(List<Good> goods) {
                        // The full list is appended after the catch-all without filtering, so the
                        // first goods list ignores any preselected category.
                        goodListOrg = goods;
                        goodList.addAll(goods);

                        Intent intent = getIntent();
                        // A missing category extra defaults to 0, which selects the catch-all
                        // category.
                        int trainingCategoryId = intent.getIntExtra("trainingCategoryId", 0);
                        String productId = intent.getStringExtra("product_id");
                        boolean existTrainingCategoryId = false;
                        for (SystemCategory sc : categoryList
                             ) {
                            // Takes the first category whose id matches; if none matches, index 0
                            // is used below.
                            if (sc.getId() == trainingCategoryId) {
                                curCategory = sc;
                                existTrainingCategoryId = true;
                                break;
                            }
                        }

                        if (!existTrainingCategoryId) {
                            curCategory = categoryList.get(0);
                        }

                        tvCategory.setText(curCategory.getName());

                        boolean existProductId = false;
                        for (Good good : goodList
                             ) {
                            // A null productId never equals a goods id, so a missing extra falls
                            // through to the catch-all goods entry.
                            if (good.getGoodsId().equals(productId)) {
                                curGood = good;
                                existProductId = true;
                                break;
                            }
                        }

                        if (!existProductId) {
                            curGood = goodList.get(0);
                        }

                        tvGood.setText(curGood.getGoodsName());

                        // Packages are requested only after both selections are set, because the
                        // request reads curGood and curCategory.
                        getGoodPackageList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                };

        HttpApis.httpPost(getGoodListRequest, this, goodListProgressDispose);
    }

    /**
     * Requests packages for the current goods and category; choosing a catch-all sends goods id
     * "0" or category "0". The settle type is always 0.
     */
    private void getGoodPackageList () {
        GoodPackageRequest goodPackageRequest = new GoodPackageRequest();
        goodPackageRequest.setSoId(MyApplication.mApplication.getLoginResult().getSoId());
        goodPackageRequest.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        goodPackageRequest.setSettleType(0);
        goodPackageRequest.setGoodsId(curGood.getGoodsId());
        // The category id is sent as a string, so 3 becomes "3".
        goodPackageRequest.setTrainingCategoryId(String.valueOf(curCategory.getId()));
        ProgressDispose<List<GoodPackage>> goodPackageListProgressDispose =
                new ProgressDispose<List<GoodPackage>>(this, "数据请求中...") {
                    @Override
                    public void onNext(List<GoodPackage> goodPackages) {
                        // The field is pointed at the new response list; the adapter reads this
                        // field on every bind and count, so refreshing it shows the new rows.
                        if (null != goodPackageList && goodPackageList.size() > 0) {
                            goodPackageList.clear();
                        }
                        goodPackageList = goodPackages;
                        // The adapter is created lazily on the first response; later responses
                        // only notify it.
                        if (goodPackageAdapter == null) {
                            goodPackageAdapter = new GoodPackageAdapter();
                            rvGoodPackageList.setAdapter(goodPackageAdapter);
                        } else {
                            goodPackageAdapter.notifyDataSetChanged();
                        }

                        // The empty-state text is shown only when the response has no packages.
                        if (goodPackages.isEmpty()) {
                            tvEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            tvEmptyView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                };

        HttpApis.httpPost(goodPackageRequest, this, goodPackageListProgressDispose);
    }

    /**
     * Posts an order for one package with the given quantity, using fixed pay bank, trade type and
     * app id values, then hands the server's result to PaymentActivity.
     */
    private void submitOrder (GoodPackage goodPackage, int number) {
        SubmitOrderRequest submitOrderRequest = new SubmitOrderRequest();
        submitOrderRequest.setSoId(MyApplication.mApplication.getLoginResult().getSoId());
        submitOrderRequest.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        submitOrderRequest.setGoodsPackageId(goodPackage.getGoodsPackageId());
        // The training plan user id is sent only when the launching intent carried applyId.
        String applyId = getIntent().getStringExtra("applyId");
        if (null != applyId) {
            submitOrderRequest.setTrainingPlanUserId(applyId);
        }
        submitOrderRequest.setGoodsPackageNumber(number);
        submitOrderRequest.setPayBank("WXPAY");
        submitOrderRequest.setTradeType("APP");
        submitOrderRequest.setAppId("YOUR_APP_ID");
        ProgressDispose<SubmitOrderResult> submitOrderResultProgressDispose =
                new ProgressDispose<SubmitOrderResult>(this, "数据请求中...") {
                    @Override
                    public void onNext(SubmitOrderResult result) {
                        // The displayed amount is computed locally from unit price times quantity
                        // and passed through numScaleTwo; for example, 12.5 × 3 = 37.5.
                        result.setAmount(PublicUtils.numScaleTwo(goodPackage.getUnitPrice() * number));
                        result.setGoodsName(goodPackage.getGoodsPackageName());
                        result.setNum(num);
                        Intent intent = new Intent(GoodPackageListActivity.this, PaymentActivity.class);
                        // Passing the result as an extra requires SubmitOrderResult to be
                        // Serializable or Parcelable.
                        intent.putExtra("pay_params", result);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                };

        HttpApis.httpPost(submitOrderRequest, this, submitOrderResultProgressDispose);
    }

    /**
     * Stores the tapped package for the submit handler, fills the dialog, and recomputes the total
     * on every edit of the quantity field.
     */
    private void showPurchaseDialog (GoodPackage goodPackage) {
        selectedGoodPackage = goodPackage;
        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_purchase, null);

        TextView tvPackageName = contentView.findViewById(R.id.tv_good_package_name);
        TextView tvGoodPackagePrice = contentView.findViewById(R.id.tv_good_package_price);
        tvPackageName.setText(goodPackage.getGoodsPackageName());
        tvGoodPackagePrice.setText("单价：" + goodPackage.getUnitPrice());

        TextView tvType = contentView.findViewById(R.id.tv_good_package_type);

        TextView tvPurchaseMoney = contentView.findViewById(R.id.tv_purchase_money);
        TextView tvTipMessage = contentView.findViewById(R.id.tv_good_package_tip);

        EditText etGoodPackageNumber = contentView.findViewById(R.id.et_good_package_num);
        etGoodPackageNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text counts as quantity 0. The total is shown with two decimals.
                if (null != editable.toString() && !editable.toString().isEmpty()) {
                    num = Integer.parseInt(editable.toString());
                } else {
                    num = 0;
                }
                // For example, typing "3" for a unit price of 12.5 shows a total of 37.5 formatted
                // by StringScaleTwo.
                double money = goodPackage.getUnitPrice() * num;
                tvPurchaseMoney.setText("总价：￥" + PublicUtils.StringScaleTwo(money));
            }
        });

        Button cancel = contentView.findViewById(R.id.btn_purchase_cancel);
        // Both buttons route to this activity's onClick, which branches on their view ids.
        cancel.setOnClickListener(this);
        Button submit = contentView.findViewById(R.id.btn_purchase_submit);
        submit.setOnClickListener(this);

        // DialogUtils builds the dialog and keeps it in a field so onClick can dismiss it.
        purchaseDialog = DialogUtils.showDialog(this, contentView);
        purchaseDialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Dispatches on view id. The filter bars open the popup with a filter type that
     * onFilterItemClick receives back, and the dialog buttons close the dialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_category) {
            popupWindow.showPopup(llCategory, getCategoryStrings(), 1);
        } else if (v.getId() == R.id.ll_good) {
            popupWindow.showPopup(llGood, getGoodNames(), 2);
        } else if (v.getId() == R.id.btn_purchase_cancel) {
            purchaseDialog.dismiss();
        } else if (v.getId() == R.id.btn_purchase_submit) {
            purchaseDialog.dismiss();
            // Orders the package stored by showPurchaseDialog with the quantity last parsed from
            // the field.
            submitOrder(selectedGoodPackage, num);
        }
    }



    // filterType 1: category filter, 2: goods filter
    @Override
    public void onFilterItemClick(int filterType, int itemIndex) {

        // A new category rebuilds the goods list and resets the goods selection to the catch-all.
        // Either choice closes the popup and fetches packages again. For example, picking index 0
        // selects id 0, and the goods list becomes all goods.
        if (filterType == 1) {
            curCategory = categoryList.get(itemIndex);
            tvCategory.setText(curCategory.getName());
            resetGoodListByCurCateGory();
        } else if (filterType == 2) {
            curGood = goodList.get(itemIndex);
            tvGood.setText(curGood.getGoodsName());
        }

        popupWindow.dismiss();
        getGoodPackageList();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Binds rows from goodPackageList, reading the activity field each time so it follows the list
     * that getGoodPackageList swaps in.
     */
    class GoodPackageAdapter extends RecyclerView.Adapter<GoodPackageViewHolder> {

        @Override
        public GoodPackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View viewItem = LayoutInflater.from(GoodPackageListActivity.this)
                    .inflate(R.layout.item_jtwx_goodpackage, parent, false);
            return new GoodPackageViewHolder(viewItem);
        }

        @Override
        public void onBindViewHolder(GoodPackageViewHolder holder, int position) {
            GoodPackage goodPackage = goodPackageList.get(position);
            // Builds a label such as the goods name followed by its license number, for example 5,
            // in parentheses with the count suffix.
            String name = goodPackage.getGoodsName() + "(" + goodPackage.getLicenseNumber() + "人次" + ")";
            holder.goodpackageName.setText(name);

            // A restriction value of 1 picks one pair of type and usage labels; any other value
            // picks the other pair.
            if (goodPackage.getUseRestrictionRequirements() == 1) {
                holder.goodpackageType.setText("套餐");
                holder.goodpackageUseDes.setText("限时使用");
            } else {
                holder.goodpackageType.setText("单品");
                holder.goodpackageUseDes.setText("按次使用");
            }

            String price = "价格：￥" + PublicUtils.numScaleTwo(goodPackage.getUnitPrice());
            holder.goodpackagePrice.setText(price);

            String des = "商品描述：" + goodPackage.getDescription();
            holder.goodpackageDes.setText(des);

            // Training category ids 1 to 4 each map to their own icon.
            if (goodPackage.getTrainingCategoryId() == 2) {
                holder.goodpackageIcon.setImageResource(R.mipmap.aqzx);
            } else if (goodPackage.getTrainingCategoryId() == 1) {
                holder.goodpackageIcon.setImageResource(R.mipmap.aqyd);
            } else if (goodPackage.getTrainingCategoryId() == 3) {
                holder.goodpackageIcon.setImageResource(R.mipmap.jxjy);
            } else if (goodPackage.getTrainingCategoryId() == 4) {
                holder.goodpackageIcon.setImageResource(R.mipmap.cycp);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The package is looked up by position at click time, from whatever list the
                    // field then holds.
                    showPurchaseDialog(goodPackageList.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns zero rows before the first package response, while the list is still null.
            return goodPackageList == null ? 0 : goodPackageList.size();
        }
    }

    /**
     * Caches the six row views, looked up once per inflated item.
     */
    static class GoodPackageViewHolder extends RecyclerView.ViewHolder {
        ImageView goodpackageIcon;
        TextView goodpackageName;
        TextView goodpackageType;
        TextView goodpackagePrice;
        TextView goodpackageUseDes;
        TextView goodpackageDes;

        public GoodPackageViewHolder(View itemView) {
            super(itemView);
            this.goodpackageIcon = itemView.findViewById(R.id.img_goodpackage_logo);
            this.goodpackageName = itemView.findViewById(R.id.tv_goodpackage_name);
            this.goodpackageType = itemView.findViewById(R.id.tv_goodpackage_type);
            this.goodpackagePrice = itemView.findViewById(R.id.tv_goodpackage_price);
            this.goodpackageUseDes = itemView.findViewById(R.id.tv_goodpackage_use_des);
            this.goodpackageDes = itemView.findViewById(R.id.tv_goodpackage_des);
        }
    }
}
