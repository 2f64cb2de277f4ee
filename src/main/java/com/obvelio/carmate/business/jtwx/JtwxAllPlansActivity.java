/*
 * Lists the user's training plans with three filters: category, learning state and date range. The
 * filter choices live in local lists, with index 0 of each list as the default. Category names
 * come from the global list that the home fragment loads. Picking an option in the popup updates
 * the current choice and calls getPlans, which builds one or two request observables, cancels any
 * running load, clears the list and appends each emitted list into the same adapter. getPlans also
 * runs on every onResume, so the list is fetched again whenever the screen comes back to the
 * front.
 */
package com.obvelio.carmate.business.jtwx;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.bean.DateRange;
import com.obvelio.carmate.business.jtwx.bean.LearnState;
import com.obvelio.carmate.business.jtwx.bean.SystemCategory;
import com.obvelio.carmate.business.jtwx.bean.request.CompanyPlanRequest;
import com.obvelio.carmate.business.jtwx.bean.request.IndustryPlanRequest;
import com.obvelio.carmate.business.jtwx.bean.response.CompanyPlan;
import com.obvelio.carmate.business.jtwx.bean.response.IndustryPlan;
import com.obvelio.carmate.customview.FilterPopup;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.dialog.AlertDialogFragment;
import com.obvelio.carmate.dialog.FragmentDialogUtil;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.NetworkUtils;
import com.obvelio.carmate.http.TypeToken;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.ConstantsUtil;
import com.obvelio.carmate.utils.DateUtil;
import com.obvelio.carmate.utils.DensityUtil;
import com.obvelio.carmate.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class JtwxAllPlansActivity extends NormalActivity implements View.OnClickListener,FilterPopup.OnFilterItemClick{

    RecyclerView rvPlanList;
    private List<CompanyPlan> planList;
    private JtwxPlanAdapter adapter;
    private List<SystemCategory> categoryList;
    private List<DateRange> rangeList;
    private List<LearnState> stateList;
    FilterPopup popupWindow;
    View popupContentView;
    TextView tvCategory;
    TextView tvDate;
    TextView tvState;
    DialogFragment progressDialog;
    /**
     * Subscription of the load in progress; getPlans disposes it before starting another, and
     * onDestroy disposes it on exit.
     */
    private Disposable planDisposable;


    /**
     * Current filter choices, set to each list's first entry in initFilterData and replaced in
     * onFilterItemClick.
     */
    private SystemCategory curCategory;
    private DateRange curRange;
    private LearnState curState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_jtwx_all_plan);
        initView();
        initFilterData();
    }

    private void initView(){
        setToolbarTitle("我的课程");
        tvCategory=findViewById(R.id.tv_category);
        tvCategory.setOnClickListener(this);
        tvDate=findViewById(R.id.tv_date);
        tvDate.setOnClickListener(this);
        tvState=findViewById(R.id.tv_state);
        tvState.setOnClickListener(this);
        rvPlanList=findViewById(R.id.rv_plan_list);
        LinearLayoutManager manager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        rvPlanList.setLayoutManager(manager);
        rvPlanList.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this,12), getResources().getColor(R.color.bg_f2f2f2)));

        popupContentView= LayoutInflater.from(this).inflate(R.layout.layout_filter_popup,null);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The popup is a third of the screen width and sized to its content in height.
        popupWindow = new FilterPopup(this,popupContentView,metrics.widthPixels / 3,
                ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setOnFilterItemClick(this);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        //设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        //设置窗口可触摸
        popupWindow.setTouchable(true);
    }

    private void initFilterData(){
        categoryList=new ArrayList<>();
        // A synthetic entry with id 0 heads the category list; getPlans treats id 0 as no single
        // category, and popup option indexes map straight to positions in this list.
        SystemCategory category=new SystemCategory();
        category.setId(0);
        category.setName("全部");
        categoryList.add(category);
        // If the home screen has not loaded categories yet, only the synthetic entry is offered.
        if(ConstantsUtil.allSystemCategory!=null&&ConstantsUtil.allSystemCategory.size()>0){
            categoryList.addAll(ConstantsUtil.allSystemCategory);
        }

        rangeList=new ArrayList<>();
        // Range ids are counts of months, turned into days at 31 per month by the request
        // builders. The default first entry covers 240 months, which reaches 7440 days back.
        rangeList.add(new DateRange(240,"日期范围"));
        rangeList.add(new DateRange(1,"一个月之内"));
        rangeList.add(new DateRange(3,"三个月之内"));
        rangeList.add(new DateRange(6,"半年之内"));
        rangeList.add(new DateRange(12,"一年之内"));
        rangeList.add(new DateRange(36, "三年之内"));
        rangeList.add(new DateRange(72, "六年之内"));
        stateList=new ArrayList<>();
        // State id 0 is the default; the industry request leaves the state unset for it, while the
        // company request sends it as is.
        stateList.add(new LearnState(0,"全部"));
        stateList.add(new LearnState(1,"已完成"));
        stateList.add(new LearnState(2,"学习中"));
        stateList.add(new LearnState(3,"未学习"));

        curCategory=categoryList.get(0);
        curRange=rangeList.get(0);
        curState=stateList.get(0);
    }

    private void getPlans(){
        // Loading stops with a toast when NetworkUtils reports a Wi-Fi proxy.
        if(NetworkUtils.isWifiProxy(this)){
            ToastUtil.show(this,"网络环境异常。");
            return;
        }
        if(getLoginResult()==null) return;
        Observable[] combine;
        // With the synthetic category 0, industry plans are requested, plus company plans when the
        // user has a soId. Ids 3 and 4 request only industry plans. Any other id requests company
        // plans when there is a soId, and otherwise emits one empty list so the screen still
        // clears and the dialog closes on completion.
        if(curCategory.getId()==0){
            if(getLoginResult().getSoId()==null){
                combine= new Observable[]{getIndustryPlans()};
            }else{
                combine= new Observable[]{getAqjyPlans(), getIndustryPlans()};
            }
        }else{
            combine= new Observable[1];
            if(curCategory.getId()==3||curCategory.getId()==4){
                combine[0]=getIndustryPlans();
            }else if(getLoginResult().getSoId()!=null){
                combine[0]=getAqjyPlans();
            }else{
                combine[0]=Observable.just(new ArrayList<CompanyPlan>());
            }
        }
        // A previous load is cancelled first; disposal delivers neither onComplete nor onError, so
        // its dialog is dismissed here.
        if(planDisposable!=null){
            planDisposable.dispose();
            if(progressDialog!=null){progressDialog.dismissAllowingStateLoss();}
        }
        // Cleared in place because the adapter holds this same list object.
        if(planList!=null){planList.clear();}
        // mergeArray subscribes to all sources at once and passes each list on as it arrives, so
        // with two sources their order on screen follows the order of the responses.
        Observable.mergeArray(combine).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                planDisposable = d;
                // onSubscribe runs before any item, so progressDialog is set before onNext,
                // onError or onComplete use it.
                progressDialog = FragmentDialogUtil.showAlertDialog(JtwxAllPlansActivity.this, "请求数据中...",new AlertDialogFragment.AbDialogonDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
            }

            @Override
            public void onNext(Object o) {
                // Each source emits one whole list of plans; the cast is unchecked, and each list
                // is appended after what earlier sources delivered.
                List<CompanyPlan> list=(List<CompanyPlan>)o;
                if(planList==null){
                    planList=new ArrayList<>();
                }
                planList.addAll(list);
                // The adapter is created on the first emission and reused by later loads; unlike
                // on the home screen, no launcher or callback is passed to it.
                if(adapter==null){
                    adapter=new JtwxPlanAdapter(JtwxAllPlansActivity.this, planList);
                    rvPlanList.setAdapter(adapter);
                }else{
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error from either source ends the merged stream, so rows from a source that
                // already answered stay, while the other source's rows are not added.
                progressDialog.dismissAllowingStateLoss();
                ToastUtil.show(JtwxAllPlansActivity.this, e.getMessage());
            }

            @Override
            public void onComplete() {
                progressDialog.dismissAllowingStateLoss();
            }
        });

    }

    private Observable getAqjyPlans(){
        // The range start is the current time minus months times 31 days; for example, the
        // three-month option goes 93 days back.
        int months=curRange.getRangeId();
        Calendar c=Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR,0-months*31);

        CompanyPlanRequest request=new CompanyPlanRequest();
        request.setPlanBeginTimeSpanBegin(DateUtil.parseDate3(c.getTime()));
        Date date=new Date();
        request.setPlanBeginTimeSpanEnd(DateUtil.parseDate3(date));
        request.setSoId(getLoginResult().getSoId());
        request.setSuId(getLoginResult().getSuId());
        // State and category are sent even when 0, unlike in the industry request.
        request.setTrainingState(curState.getStateId());
        request.setTrainingCategoryId(curCategory.getId());

        return HttpApis.httpObservable(request,TypeToken.get(new TypeToken<List<CompanyPlan>>(){}.getType()));
    }

    private Observable getIndustryPlans(){
        int months=curRange.getRangeId();
        Calendar c=Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR,0-months*31);
        IndustryPlanRequest request=new IndustryPlanRequest();
        request.setSuId(getLoginResult().getSuId());
        // The date window is only sent for a positive month count; every range offered by the
        // filter is positive.
        if(months>0) {
            request.setPlanBeginTimeSpanBegin(DateUtil.parseDate3(c.getTime()));
            Date date=new Date();
            request.setPlanBeginTimeSpanEnd(DateUtil.parseDate3(date));
        }
        // Category and state are sent as strings and left unset when 0.
        if(curCategory.getId()!=0) {
            request.setTrainingCategoryId(String.valueOf(curCategory.getId()));
        }
        if(curState.getStateId()!=0){
            request.setTrainingState(String.valueOf(curState.getStateId()));
        }
        return  HttpApis.httpObservable(request,TypeToken.get(new TypeToken<List<IndustryPlan>>(){}.getType()));
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, including the first one after onCreate, which is where the first
        // load happens.
        getPlans();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_category){
            // The number passed to showPopup comes back as filterType in onFilterItemClick: 1 for
            // category, 2 for state, 3 for date.
            popupWindow.showPopup(tvCategory, getCategoryNames(),1);
        }else  if(v.getId()==R.id.tv_state){
            popupWindow.showPopup(tvState,getStateNames(),2);
        }else if(v.getId()==R.id.tv_date){
            popupWindow.showPopup(tvDate, getDateNames(),3);
        }
    }

    private List<String> getCategoryNames(){
        List<String> list=new ArrayList<>();
        for(SystemCategory s:categoryList){
            list.add(s.getName());
        }
        return list;
    }

    private List<String> getStateNames(){
        List<String> list=new ArrayList<>();
        for(LearnState s:stateList){
            list.add(s.getStateName());
        }
        return list;
    }

    private List<String> getDateNames(){
        List<String> list=new ArrayList<>();
        for(DateRange r:rangeList){
            list.add(r.getRangeName());
        }
        return list;
    }

    @Override
    public void onFilterItemClick(int filterType,int optionId) {
        // optionId is used as an index into the list whose names were shown, so each name list and
        // its choice list must keep the same order.
        popupWindow.dismiss();
        if(filterType==1){
            curCategory=categoryList.get(optionId);
            tvCategory.setText(curCategory.getName());
        }else if(filterType==2){
            curState=stateList.get(optionId);
            tvState.setText(curState.getStateName());
        }else if(filterType==3){
            curRange=rangeList.get(optionId);
            tvDate.setText(curRange.getRangeName());
        }
        getPlans();
    }

    @Override
    protected void onDestroy() {
        // Stops any running load from delivering results to an activity that is being destroyed.
        if(planDisposable!=null){planDisposable.dispose();}
        super.onDestroy();
    }
}
