/*
 * Lists the registration outlets for a province and city, found either from the device location or
 * from a city picker. On creation it reads a training category id from the intent, builds the
 * list, and asks for location permission. Once permission is granted it polls the location every
 * second until a province and city resolve. Either path fills the address label and fetches
 * outlets, keeping those whose display flag is 0. For category 3 it also fetches a material config
 * list and a training-year object into fields, and tapping an outlet opens JxjyApplyActivity with
 * them.
 */
package com.obvelio.carmate.business.jtwx.apply;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.apply.requst.IsShowByCodeRequest;
import com.obvelio.carmate.business.jtwx.apply.requst.MaterialConfigRequest;
import com.obvelio.carmate.business.jtwx.apply.requst.OutletRequest;
import com.obvelio.carmate.business.jtwx.apply.response.MaterialConfig;
import com.obvelio.carmate.business.jtwx.apply.response.Outlet;
import com.obvelio.carmate.business.jtwx.apply.response.ShowTrainingYears;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.DensityUtil;
import com.obvelio.carmate.utils.LocationUtils;
import com.obvelio.carmate.utils.PickerUtils;
import com.obvelio.carmate.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrganizationListActivity extends NormalActivity implements View.OnClickListener {

    TextView tvChoiceAddress;
    RecyclerView rvOutlet;
    TextView tvEmptyView;
    private List<Outlet> outletList;
    private OutletAdapter adapter;
    /**
     * Taken from the "trainingCategoryId" extra; only the value 3 turns on the extra requests, the
     * row arrow and the row click-through.
     */
    private int systemCategoryId;

    /**
     * Set only by a successful getProvinceApplyConfig response and null until then; passed
     * unchanged into the apply screen's intent.
     */
    private List<MaterialConfig> jxjyMaterialConfigs;

    /**
     * Same lifecycle as the config list: filled by getIsShowTrainingYear and read when an outlet
     * row is tapped.
     */
    private ShowTrainingYears jxjyshowTrainingYears;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_orgnazations);
        // A missing extra gives 0, which skips every category-3 branch.
        systemCategoryId = getIntent().getIntExtra("trainingCategoryId",0);
        setToolbarTitle("报名网点");
        initView();
        // Starts a location request with flag true before permission is asked; getLocation repeats
        // it with false on every polling tick.
        LocationUtils.requestLocation(this, true);
        checkLocationPermission();
    }

    private void initView() {
        tvChoiceAddress = (TextView) findViewById(R.id.tv_choice_address);
        tvChoiceAddress.setOnClickListener(this);
        rvOutlet = (RecyclerView) findViewById(R.id.rv_outlet);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOutlet.setLayoutManager(linearLayoutManager);
        rvOutlet.addItemDecoration(new RecyclerViewDivider(this,LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this,2),getResources().getColor(R.color.bg_f2f2f2)));
        // On the first call the adapter is still null, so it is created and attached; the else
        // branch runs only if initView is called again.
        if (adapter == null) {
            adapter = new OutletAdapter();
            rvOutlet.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
        tvEmptyView = (TextView) findViewById(R.id.tv_empty_view);
        // Stays hidden until a getOutLets response leaves no outlet to show.
        tvEmptyView.setVisibility(View.GONE);

    }

    //检查位置权限，有就定位，没有就申请
    private void checkLocationPermission(){
        // Cancelling the tip does nothing, so no lookup starts and the label keeps its default
        // text until the user picks a city.
        showRequestPermissionTip(getString(R.string.p_tip_location_apply), new IPermissionTipCallback() {
            @Override
            public void ok() {
                RxPermissions rxPermissions = new RxPermissions(OrganizationListActivity.this);
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                // RxPermissions emits true here only when both requested
                                // permissions are granted.
                                if (granted) {
                                    getLocation();
                                } else{
                                    ToastUtil.show(OrganizationListActivity.this, "位置授权被拒绝，无法定位您的位置信息。");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            // Errors from the permission request are ignored.
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Kept as a field so a tick can stop its own polling once a city resolves, and onDestroy can
     * stop it if none ever does.
     */
    Disposable disposable = null;
    private void getLocation(){
        //每隔1秒获取一次位置，一直到获取到位置信息为止
        disposable =  Observable.interval(1, TimeUnit.SECONDS)
                //指定io线程
                .subscribeOn(Schedulers.io())
                //指定io线程
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The request is posted to the UI thread while the read below runs at
                        // once, so a fresh result may only be seen on a later tick.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LocationUtils.requestLocation(OrganizationListActivity.this, false);
                            }
                        });
                        Address location = LocationUtils.getLocation(OrganizationListActivity.this);
                        if (location != null) {
                            String adminArea = location.getAdminArea();
                            String locality = location.getLocality();
                            LocationUtils locationUtils = new LocationUtils();
                            final PickerUtils.AreaBean province = locationUtils.getProvince(adminArea);
                            // Returning without disposing keeps the polling alive, so an
                            // unresolved province or city is retried on the next tick.
                            if (province == null) {
                                return;
                            }
                            final PickerUtils.AreaBean city = locationUtils.getCity(OrganizationListActivity.this, province, locality);
                            if (city == null) {
                                return;
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Fills the label only while it still shows the placeholder
                                    // text, so a city the user already picked is not overwritten
                                    // by the located one.
                                    if (tvChoiceAddress.getText().toString().equals("请选择城市")) {
                                        tvChoiceAddress.setText(province.name + city.name);
                                        getOutLets(province.code,city.code);
                                        if (systemCategoryId == 3)
                                        {
                                            getProvinceApplyConfig(province.code,city.code);
                                            getIsShowTrainingYear(province.code,city.code);
                                        }
                                    }
                                }
                            });
                            // Runs right after the UI update is posted, so polling stops even if
                            // the placeholder check then fails.
                            disposable.dispose();
                            //获取到位置信息后，终止任务
                        }
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sends province, city and category id. The list is refilled in place, so the adapter keeps
     * reading the same list object.
     */
    private void getOutLets(String provinceCode,String cityCode){
        OutletRequest request = new OutletRequest();
        request.setProvinceCode(provinceCode);
        request.setCityCode(cityCode);
        request.setTrainingCategoryId(systemCategoryId);
        HttpApis.httpPost(request, this, new ProgressDispose<List<Outlet>>(OrganizationListActivity.this,"数据请求中...") {
            @Override
            public void onNext(List<Outlet> outlets) {
                if (outletList == null) {
                    outletList = new ArrayList<>();
                }else{
                    outletList.clear();
                }
                for (Outlet outlet : outlets)
                {
                    // Only outlets whose display flag is 0 are kept; for flags 0, 1, 0 the list
                    // ends with two rows.
                    if (outlet.getNeedToDisplay() == 0){
                        outletList.add(outlet);
                    }
                }
                // initView has already created the adapter, so normally only the refresh branch
                // runs.
                if (adapter == null) {
                    adapter = new OutletAdapter();
                    rvOutlet.setAdapter(adapter);
                }else{
                    adapter.notifyDataSetChanged();
                }

                // Shows the empty text when the filter kept no outlet and hides it otherwise.
                if (outletList == null || outletList.size() == 0) {
                    tvEmptyView.setVisibility(View.VISIBLE);
                }else {
                    tvEmptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Error handling is left to ProgressDispose; the list keeps its previous contents.
                super.onError(throwable);
            }
        });
    }

    /**
     * The result is stored without being awaited, so a row tapped before the response arrives
     * sends whatever the field holds at that moment.
     */
    private void getProvinceApplyConfig(String province,String city)
    {
        MaterialConfigRequest materialConfigRequest = new MaterialConfigRequest(province,city);
        HttpApis.httpPost(materialConfigRequest, this, new ProgressDispose<List<MaterialConfig>>(this,"请求中...") {
            @Override
            public void onNext(List<MaterialConfig> materialConfigs) {
                jxjyMaterialConfigs = materialConfigs;
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * Stores the training-year object for the apply screen; like the config request, it runs only
     * for category 3.
     */
    private  void getIsShowTrainingYear(String provinceCode,String cityCode)
    {
        IsShowByCodeRequest isShowByCodeRequest = new IsShowByCodeRequest(provinceCode, cityCode);
        HttpApis.httpPost(isShowByCodeRequest, this, new ProgressDispose<ShowTrainingYears>(this,"请求中...") {
            @Override
            public void onNext(ShowTrainingYears showTrainingYears) {
                jxjyshowTrainingYears = showTrainingYears;
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * Only the address label has a handler here; other views that share this listener are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_choice_address) {
            PickerUtils pickerUtils = new PickerUtils(this);
            pickerUtils.showCityPicker(new PickerUtils.OnAreaPickListener() {
                @Override
                public void onAreaPick(PickerUtils.AreaBean provinces, PickerUtils.AreaBean city, PickerUtils.AreaBean area) {
                    // A picked city replaces the label text, which also stops a later located
                    // result from overwriting it.
                    tvChoiceAddress.setText(provinces.name + city.name);
                    getOutLets(provinces.code,city.code);
                    if (systemCategoryId == 3) {
                        getProvinceApplyConfig(provinces.code,city.code);
                        getIsShowTrainingYear(provinces.code,city.code);
                    }
                }
            },2);
        }
    }

    /**
     * Caches the four row views so binding does not look them up again.
     */
    static class OutletViewHolder extends RecyclerView.ViewHolder{

        TextView tvOutletName;
        TextView tvOutLetPhone;
        TextView tvOutletAddress;
        ImageView imgArrowRight;

        public OutletViewHolder(View itemView) {
            super(itemView);
            tvOutletName = itemView.findViewById(R.id.tv_outlet_name);
            tvOutLetPhone = itemView.findViewById(R.id.tv_outlet_phone);
            tvOutletAddress = itemView.findViewById(R.id.tv_outlet_address);
            imgArrowRight = itemView.findViewById(R.id.img_arrow_right);
        }
    }

    /**
     * Reads outletList straight from the activity, so every refill must be followed by a notify
     * call.
     */
    class OutletAdapter extends RecyclerView.Adapter<OutletViewHolder>{

        @Override
        public OutletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(OrganizationListActivity.this).inflate(R.layout.item_outlet,parent,false);
            OutletViewHolder outletViewHolder = new OutletViewHolder(v);
            return outletViewHolder;
        }

        @Override
        public void onBindViewHolder(OutletViewHolder holder, final int position) {
            // The position is captured as final and used again in the click handler to find the
            // same outlet.
            holder.tvOutletName.setText(outletList.get(position).getOrganizationName());
            holder.tvOutLetPhone.setText(outletList.get(position).getStudentApplyAdvisoryTelephone());
            holder.tvOutletAddress.setText(outletList.get(position).getAddress());
            // The arrow is shown only when a row tap leads somewhere, which matches the click
            // handler below.
            if (systemCategoryId == 3) {
                holder.imgArrowRight.setVisibility(View.VISIBLE);
            }else {
                holder.imgArrowRight.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For any other category the row click does nothing.
                    if (systemCategoryId == 3)
                    {
                        Intent intent = new Intent(OrganizationListActivity.this,JxjyApplyActivity.class);
                        intent.putExtra("soId",outletList.get(position).getSoId());
                        intent.putExtra("trainingCategoryId",systemCategoryId);
                        // The configs and the outlet's account list go as parcelable array extras,
                        // and the training-year object as a plain extra.
                        intent.putParcelableArrayListExtra("jxjy_apply_config", (ArrayList<? extends Parcelable>) jxjyMaterialConfigs);
                        intent.putParcelableArrayListExtra("jxjy_apply_goods",(ArrayList<? extends Parcelable>) outletList.get(position).getAccountList());
                        intent.putExtra("jxjy_apply_show_train_year",jxjyshowTrainingYears);
                        startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero before the first outlet response, while outletList is still null.
            return outletList == null ? 0 :outletList.size();
        }
    }

    @Override
    protected void onDestroy() {

        // Stops the polling if no city resolved before the screen closes, so no more ticks touch
        // the destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
