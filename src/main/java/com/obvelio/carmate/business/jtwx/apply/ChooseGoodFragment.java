/*
 * Lets the user pick a training product, a continuing-education year and a training type for an
 * application, storing the choices in the host JxjyApplyActivity's applyInfo.getGoodsIndustry()
 * object. Tapping the product row posts a list request and shows the returned names in a picker.
 * Picking a new product posts a details request, whose response replaces the shared goods object
 * and refreshes the labels. The year picker builds its entries from the selected post's
 * qualification dates and the goods period name, and the type picker offers three fixed types.
 * validateMsg reports whether the selections are complete enough for the host to proceed.
 */
package com.obvelio.carmate.business.jtwx.apply;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.apply.requst.ApplyGoodDetailsRequest;
import com.obvelio.carmate.business.jtwx.apply.requst.ApplyGoodRequest;
import com.obvelio.carmate.business.jtwx.apply.response.ApplyGood;
import com.obvelio.carmate.business.jtwx.apply.response.TrainType;
import com.obvelio.carmate.business.jtwx.apply.response.TrainingYear;
import com.obvelio.carmate.business.jtwx.apply.response.UserApplyInfo;
import com.obvelio.carmate.fragment.BaseFragment;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseGoodFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Host activity, cast in onViewCreated. Its applyInfo, selectedApplyPost, trainingCategoryId
     * and jxjyshowTrainingYears are read throughout, so every handler assumes the fragment is
     * attached to a JxjyApplyActivity.
     */
    JxjyApplyActivity applyActivity;
    RelativeLayout rlChooseGood;
    RelativeLayout rlTrainingYear;
    RelativeLayout rlTrainingType;
    TextView tvGoodName;
    TextView tvCategory;
    TextView tvPeriod;
    TextView tvNeedYears;
    TextView tvHourNum;
    TextView tvHourUnit;
    TextView tvTrainingYear;
    TextView tvTrainingStartDate;
    TextView tvTrainingEndYear;
    TextView tvTrainingType;
    LinearLayout llTrainingYear;

    /**
     * Current training type. initTrainType sets it before any label or request uses it, and its id
     * is copied onto whichever goods object is current.
     */
    private TrainType selectedTrainType;

    /**
     * Last product list returned by the server. Picker rows map directly onto it because the
     * picker is filled in the same order.
     */
    private List<ApplyGood> goodList;

    /**
     * The three fixed training types, ids "0" to "2". Index 0 is the default whenever no stored
     * type matches.
     */
    private List<TrainType> trainTypes;

    public void onCreate(Bundle savedInstanceState) {

        // The list is filled here, before onViewCreated, because initView and the type picker
        // index into it.
        trainTypes = new ArrayList<>();
        TrainType trainType1 = new TrainType("0", "通用");
        TrainType trainType2 = new TrainType("1", "资格证恢复");
        TrainType trainType3 = new TrainType("2", "诚信考核满分");
        trainTypes.add(trainType1);
        trainTypes.add(trainType2);
        trainTypes.add(trainType3);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.frag_apply_choose_good, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast must happen before initView, which reads the activity's state immediately.
        applyActivity = (JxjyApplyActivity) getActivity();
        initView(view);
    }

    private void initView(View view) {
        rlChooseGood = view.findViewById(R.id.rl_choose_good);
        rlChooseGood.setOnClickListener(this);
        tvGoodName = view.findViewById(R.id.tv_good_name);
        tvCategory = view.findViewById(R.id.tv_category);
        tvPeriod = view.findViewById(R.id.tv_period);
        tvNeedYears = view.findViewById(R.id.tv_need_years);
        tvHourNum = view.findViewById(R.id.tv_hours_num);
        tvHourUnit = view.findViewById(R.id.tv_hours_unit);
        llTrainingYear = view.findViewById(R.id.ll_jxjy_period);
        rlTrainingYear = view.findViewById(R.id.rl_choose_train_year);
        rlTrainingYear.setOnClickListener(this);
        tvTrainingYear = view.findViewById(R.id.tv_train_year_name);
        tvTrainingStartDate = view.findViewById(R.id.tv_train_start_date);
        tvTrainingEndYear = view.findViewById(R.id.tv_train_end_date);
        rlTrainingType = view.findViewById(R.id.rl_choose_train_type);
        rlTrainingType.setOnClickListener(this);
        tvTrainingType = view.findViewById(R.id.tv_train_type_name);

        // Category 3 with the years switch at status 1 hides the education-year block and shows
        // the completion-time text instead. Every other case, including a null switch, does the
        // reverse.
        if (applyActivity.trainingCategoryId == 3 && applyActivity.jxjyshowTrainingYears != null && applyActivity.jxjyshowTrainingYears.getStatus() == 1) {
            llTrainingYear.setVisibility(View.GONE);
            tvNeedYears.setVisibility(View.VISIBLE);
        } else {
            llTrainingYear.setVisibility(View.VISIBLE);
            tvNeedYears.setVisibility(View.GONE);
        }

        // Prefills the labels from a product already stored in applyInfo, using the same texts
        // that getApplyGoodDetails writes.
        if (applyActivity.applyInfo.getGoodsIndustry() != null) {
            UserApplyInfo.GoodsIndustry goodsIndustry = applyActivity.applyInfo.getGoodsIndustry();
            tvGoodName.setText(goodsIndustry.getGoodsName());
            rlTrainingYear.setVisibility(View.VISIBLE);
            tvCategory.setText("培训类型：" + goodsIndustry.getTrainingCategoryName());
            tvPeriod.setText("培训周期：" + goodsIndustry.getPeriodName());
            tvNeedYears.setText("完成时间：" + goodsIndustry.getFinishTimeName());
            tvHourNum.setText("学时：" + goodsIndustry.getCreditHoursNums() + "学时");
            tvHourUnit.setText("学时单位：" + goodsIndustry.getCreditHoursMinutes() + "分钟");
            // Dates are shown only when an education year is stored. Otherwise the start and end
            // labels keep the visibility set by the layout.
            if (goodsIndustry.getEducationYear() != null) {
                tvTrainingYear.setText(goodsIndustry.getEducationYear());
                tvTrainingStartDate.setVisibility(View.VISIBLE);
                tvTrainingEndYear.setVisibility(View.VISIBLE);
                tvTrainingStartDate.setText("开始时间：" + goodsIndustry.getStartTime());
                tvTrainingEndYear.setText("结束时间：" + goodsIndustry.getEndTime());
            }
        }
        // initTrainType must run first, since selectedTrainType is still null until it does.
        initTrainType();
        tvTrainingType.setText(selectedTrainType.getName());
    }

    /**
     * Selects the stored goods' training type by matching its id against trainTypes. If no type is
     * stored, or the stored id matches none of them (for example "5"), it falls back to index 0.
     */
    private void initTrainType() {
        if (applyActivity.applyInfo != null && applyActivity.applyInfo.getGoodsIndustry() != null && applyActivity.applyInfo.getGoodsIndustry().getTrainingType() != null) {
            for (TrainType trainType : trainTypes) {
                if (applyActivity.applyInfo.getGoodsIndustry().getTrainingType().equals(trainType.getId()))
                    selectedTrainType = trainType;
            }
        } else {
            selectedTrainType = trainTypes.get(0);
        }
        if (selectedTrainType == null) {
            selectedTrainType = trainTypes.get(0);
        }
    }

    //点击获取报名产品
    private void getGoodList() {
        // The list is filtered by the application's soId, the activity's training category and the
        // chosen post. onClick ensures the post is non-null before this runs.
        ApplyGoodRequest applyGoodRequest = new ApplyGoodRequest();
        applyGoodRequest.setSoId(applyActivity.applyInfo.getSoId());
        applyGoodRequest.setTrainingCategoryId(applyActivity.trainingCategoryId);
        applyGoodRequest.setTrainingPostId(applyActivity.selectedApplyPost.getId());
        HttpApis.httpPost(applyGoodRequest, this, new ProgressDispose<List<ApplyGood>>(this, "请求中...") {
            @Override
            public void onNext(List<ApplyGood> applyGoodList) {
                goodList = applyGoodList;
                // An empty list only shows a toast, so the picker is never opened with no rows.
                if (goodList.size() > 0) {
                    showApplyGoodPicker();
                } else {
                    ToastUtil.show(applyActivity, "没有查询到可以报名的产品");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors go to ProgressDispose's default handling. goodList is assigned only in
                // onNext, so it keeps its previous value.
                super.onError(throwable);
            }
        });
    }

    //产品选择弹框
    private void showApplyGoodPicker() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Re-picking the stored product keeps its goods object, dates and education year,
                // and only restamps the training type and name. Any other pick, or a first pick,
                // fetches fresh details.
                if (applyActivity.applyInfo.getGoodsIndustry() != null) {
                    if (applyActivity.applyInfo.getGoodsIndustry().getGoodsId().equals(goodList.get(options1).getGoodsId())) {
                        applyActivity.applyInfo.getGoodsIndustry().setTrainingType(selectedTrainType.getId());
                        tvGoodName.setText(goodList.get(options1).getGoodsName());
                    } else {
                        getApplyGoodDetails(goodList.get(options1));
                    }
                } else {
                    getApplyGoodDetails(goodList.get(options1));
                }

                // A different product's name is shown only once its details response arrives.
            }
        })
                .setTitleText("培训产品选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Names are added in goodList order, which is what lets options1 index goodList in the
        // listener.
        List list = new ArrayList();
        for (ApplyGood applyGood : goodList) {
            list.add(applyGood.getGoodsName());
        }
        pvNoLinkOptions.setPicker(list);
        pvNoLinkOptions.show();
    }

    //教育年度选择弹框
    private void showTrainingYearPicker() {
        // Built each time the picker opens, so it uses the period and qualification dates current
        // at that moment. The listener and the label list both index this same list.
        List<TrainingYear> years = buildTrainingYearStrList();
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                TrainingYear selectedYear = years.get(options1);
                // Assumes a goods object is already stored. The chosen year's range and year are
                // written straight into it.
                applyActivity.applyInfo.getGoodsIndustry().setStartTime(selectedYear.getStartDate());
                applyActivity.applyInfo.getGoodsIndustry().setEndTime(selectedYear.getEndDate());
                applyActivity.applyInfo.getGoodsIndustry().setEducationYear(selectedYear.getYear());

                // 把职业资格证信息赋值到产品信息中
                UserApplyInfo.Qualification qualification = applyActivity.applyInfo.getUserDetailsQualificationList().isEmpty() ? null : applyActivity.applyInfo.getUserDetailsQualificationList().get(0);
                // Only the first qualification in the user's list is copied. With an empty list,
                // the goods keeps whatever qualification fields it had. The qualification id comes
                // from the selected post, not from that list entry.
                if (qualification != null) {
                    applyActivity.applyInfo.getGoodsIndustry().setQualificationNewLicenseDate(qualification.getQualificationNewLicenseDate());
                    applyActivity.applyInfo.getGoodsIndustry().setQualificationEffectiveDate(qualification.getQualificationEffectiveDate());
                    applyActivity.applyInfo.getGoodsIndustry().setQualificationExpirationDate(qualification.getQualificationExpirationDate());
                    applyActivity.applyInfo.getGoodsIndustry().setQualificationId(applyActivity.selectedApplyPost.getQualificationId());

                }
                tvTrainingYear.setText(selectedYear.getYearStr());
                tvTrainingStartDate.setVisibility(View.VISIBLE);
                tvTrainingEndYear.setVisibility(View.VISIBLE);
                tvTrainingStartDate.setText("开始时间：" + selectedYear.getStartDate());
                tvTrainingEndYear.setText("结束时间：" + selectedYear.getEndDate());
            }
        })
                .setTitleText("教育年度选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        List yearStrList = new ArrayList();
        for (TrainingYear trainingYear : years) {
            yearStrList.add(trainingYear.getYearStr());
        }
        pvNoLinkOptions.setPicker(yearStrList);
        pvNoLinkOptions.show();
    }

    //切换培训类型
    private void showTrainTypePicker() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes trainTypes because the picker shows the names in list order.
                selectedTrainType = trainTypes.get(options1);
                tvTrainingType.setText(selectedTrainType.getName());
                // With no product yet, the choice lives only in selectedTrainType. It is stamped
                // onto the goods when getApplyGoodDetails returns.
                if (applyActivity.applyInfo.getGoodsIndustry() != null)
                    applyActivity.applyInfo.getGoodsIndustry().setTrainingType(selectedTrainType.getId());
            }
        })
                .setTitleText("继续教育类型选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        List list = new ArrayList();
        for (TrainType trainType : trainTypes) {
            list.add(trainType.getName());
        }
        pvNoLinkOptions.setPicker(list);
        pvNoLinkOptions.show();
    }

    //获取产品详情
    private void getApplyGoodDetails(ApplyGood applyGood) {
        ApplyGoodDetailsRequest applyGoodDetailsRequest = new ApplyGoodDetailsRequest();
        applyGoodDetailsRequest.setSoId(applyActivity.applyInfo.getSoId());
        applyGoodDetailsRequest.setGoodsId(applyGood.getGoodsId());
        applyGoodDetailsRequest.setTrainingPostId(applyActivity.selectedApplyPost.getId());
        HttpApis.httpPost(applyGoodDetailsRequest, this, new ProgressDispose<UserApplyInfo.GoodsIndustry>(this, "数据请求中...") {
            @Override
            public void onNext(UserApplyInfo.GoodsIndustry goodsIndustry) {
                // The selected type is stamped onto the fresh object before it replaces the stored
                // one, so a type picked before the product is kept.
                goodsIndustry.setTrainingType(selectedTrainType.getId());
                // This replaces the whole shared goods object. The education year, dates and
                // qualification fields set on the previous object are not copied over, so
                // validateMsg depends on what the response holds.
                applyActivity.applyInfo.setGoodsIndustry(goodsIndustry);
                tvGoodName.setText(applyGood.getGoodsName());
                rlTrainingYear.setVisibility(View.VISIBLE);
                tvCategory.setText("培训类型：" + goodsIndustry.getTrainingCategoryName());
                tvPeriod.setText("培训周期：" + goodsIndustry.getPeriodName());
                tvNeedYears.setText("完成时间：" + goodsIndustry.getFinishTimeName());
                tvHourNum.setText("学时：" + goodsIndustry.getCreditHoursNums() + "学时");
                tvHourUnit.setText("学时单位：" + goodsIndustry.getCreditHoursMinutes() + "分钟");
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    //生成教育年度
    private List<TrainingYear> buildTrainingYearStrList() {
        // Both dates are expected as year-month-day separated by "-". Each part goes through
        // Integer.parseInt, so a missing part or non-numeric text throws.
        String qualificationEffectiveDate = applyActivity.selectedApplyPost.getQualificationEffectiveDate();//获取资格证生效日期
        String qualificationExpirationDate = applyActivity.selectedApplyPost.getQualificationExpirationDate();//获取资格证过期日期

        // Period length in years: "两年一次" gives 2, while "一年一次" and any other name give 1.
        int year = applyActivity.applyInfo.getGoodsIndustry().getPeriodName().equals("一年一次") ? 1 : applyActivity.applyInfo.getGoodsIndustry().getPeriodName().equals("两年一次") ? 2 : 1;

        int expirationY = Integer.parseInt(qualificationExpirationDate.split("-")[0]);
        int effectiveY = Integer.parseInt(qualificationEffectiveDate.split("-")[0]);
        int effectiveMM = Integer.parseInt(qualificationEffectiveDate.split("-")[1]);
        int effectiveDD = Integer.parseInt(qualificationEffectiveDate.split("-")[2]);
        int expirationMM = Integer.parseInt(qualificationExpirationDate.split("-")[1]);
        int expirationDD = Integer.parseInt(qualificationExpirationDate.split("-")[2]);

        List<TrainingYear> years = new ArrayList<>();

        int interval = year;
        // The first window ends at the expiration year and starts one period earlier. With period
        // 1, each year Y spans Y-1 to Y.
        int startY = expirationY - interval;  //从过期日期 开始循环
        int endY = 0;

        endY = expirationY;
        interval = 0;
        // Walks down from the expiration year to one above the effective year, inserting each
        // entry at the front so the result is ascending. Each entry keeps a window of `year`
        // years, and after every `year` entries the window shifts down by `year`. Example:
        // effective 2018-03-15, expiration 2022-03-14, period 2 gives 2019 and 2020 with 2018-3-15
        // to 2020-3-14, and 2021 and 2022 with 2020-3-15 to 2022-3-14. Months and days come out
        // unpadded. An expiration year not above the effective year yields an empty list.
        while (expirationY > effectiveY) {
            TrainingYear trainingYear = new TrainingYear();
            trainingYear.setYear(String.valueOf(expirationY));
            trainingYear.setYearStr(expirationY + "");
            if (interval == year) {
                endY = endY - year;
                startY = endY - year;
                interval = 0;
            }
            trainingYear.setStartDate(startY + "-" + effectiveMM + "-" + effectiveDD);
            trainingYear.setEndDate(endY + "-" + expirationMM + "-" + expirationDD);

            expirationY -= 1;
            interval++;

            years.add(0, trainingYear);
        }

        return years;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Only the product row requires a selected post. The year and type pickers open without
        // that check.
        if (v.getId() == R.id.rl_choose_good) {
            if (applyActivity.selectedApplyPost == null) {
                ToastUtil.show(getContext(), "请先选择岗位.");
                return;
            }
            getGoodList();
        } else if (v.getId() == R.id.rl_choose_train_year) {
            showTrainingYearPicker();
        } else if (v.getId() == R.id.rl_choose_train_type) {
            showTrainTypePicker();
        }
    }

    /**
     * Called by the host to decide whether to move on. A product is always required, and an
     * education year is required unless the years switch exists with status 1. Unlike initView,
     * this check does not look at trainingCategoryId.
     */
    public boolean validateMsg() {
        if (applyActivity.applyInfo.getGoodsIndustry() == null) {
            ToastUtil.show(getContext(), "请选择报名产品");
            return false;
        }
        if (applyActivity.jxjyshowTrainingYears == null || applyActivity.jxjyshowTrainingYears.getStatus() != 1) {
            if (applyActivity.applyInfo.getGoodsIndustry().getEducationYear() == null) {
                ToastUtil.show(getContext(), "请选择继续教育年度");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
