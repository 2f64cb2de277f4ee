/*
 * Collects driving-licence details for the apply flow run by JxjyApplyActivity, reading from and
 * writing to that activity's applyInfo object. Once the view exists, initView binds the widgets,
 * makes this fragment the click listener for the four selector rows, and pre-fills every field
 * whose applyInfo value is non-null. The type row and the three date rows open pickers. Their
 * callbacks write the chosen value to both the label and applyInfo at once. The three text fields
 * reach applyInfo only through validateMsg, so it must run before applyInfo is read for the typed
 * values.
 */
package com.obvelio.carmate.business.jtwx.apply;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.obvelio.carmate.R;
import com.obvelio.carmate.fragment.BaseFragment;
import com.obvelio.carmate.utils.DateUtil;
import com.obvelio.carmate.utils.PickerUtils;
import com.obvelio.carmate.utils.ToastUtil;

import java.util.Date;

/**
 * Every view field is set in initView, so all of them are null until onViewCreated has run;
 * validateMsg and onClick both rely on them being set.
 */
public class DrivingCardFragment extends BaseFragment implements View.OnClickListener {

    EditText etDrivingCard;
    EditText etAgent;
    EditText etDocument;

    RelativeLayout rlType;
    RelativeLayout rlFirstDate;
    RelativeLayout rlStartDate;
    RelativeLayout rlEndDate;

    TextView tvType;
    TextView tvFirstDate;
    TextView tvStartDate;
    TextView tvEndDate;

    /**
     * The host activity, whose applyInfo is the record these apply fragments edit; it is set in
     * onAttach and set again in onViewCreated.
     */
    JxjyApplyActivity applyActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        applyActivity = (JxjyApplyActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the returned view is not attached here and the fragment
        // manager adds it to the container.
        return LayoutInflater.from(getContext()).inflate(R.layout.frag_apply_driving_card, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reassigned from getActivity() so applyActivity is set before initView dereferences
        // applyInfo.
        applyActivity = (JxjyApplyActivity) getActivity();
        initView(view);
    }

    private void initView(View view) {

        etDrivingCard = view.findViewById(R.id.et_driving_card);
        etAgent = view.findViewById(R.id.et_agent);
        etDocument = view.findViewById(R.id.et_document);

        rlType = view.findViewById(R.id.rl_type);
        rlType.setOnClickListener(this);
        rlFirstDate = view.findViewById(R.id.rl_first_date);
        rlFirstDate.setOnClickListener(this);
        rlStartDate = view.findViewById(R.id.rl_start_date);
        rlStartDate.setOnClickListener(this);
        rlEndDate = view.findViewById(R.id.rl_end_date);
        rlEndDate.setOnClickListener(this);

        tvType = view.findViewById(R.id.tv_type);

        // A field is set only when its stored value is non-null, so a missing value keeps the
        // layout's own text; an empty string would still overwrite it.
        if (applyActivity.applyInfo.getDrivingLicenseNumber() != null) {
            etDrivingCard.setText(applyActivity.applyInfo.getDrivingLicenseNumber());
        }

        if (applyActivity.applyInfo.getArchivesNumber() != null) {
            etDocument.setText(applyActivity.applyInfo.getArchivesNumber());
        }

        if (applyActivity.applyInfo.getDrivingAuthority() != null) {
            etAgent.setText(applyActivity.applyInfo.getDrivingAuthority());
        }

        if (applyActivity.applyInfo.getDrivingPermitType() != null) {
            tvType.setText(applyActivity.applyInfo.getDrivingPermitType());
        }

        tvFirstDate = view.findViewById(R.id.tv_first_date);
        if (applyActivity.applyInfo.getDrivingReceiveDate() != null) {
            tvFirstDate.setText(applyActivity.applyInfo.getDrivingReceiveDate());
        }

        tvStartDate = view.findViewById(R.id.tv_start_date);
        if (applyActivity.applyInfo.getEffectiveDate() != null) {
            tvStartDate.setText(applyActivity.applyInfo.getEffectiveDate());
        }

        tvEndDate = view.findViewById(R.id.tv_end_date);
        if (applyActivity.applyInfo.getExpirationDate() != null) {
            tvEndDate.setText(applyActivity.applyInfo.getExpirationDate());
        }

    }

    /**
     * Checks run in display order and stop at the first gap, which shows a toast and returns
     * false. Typed values are saved to applyInfo as each one passes. For example, a failure on the
     * etAgent check has already stored the etDrivingCard and etDocument values.
     */
    public boolean validateMsg() {

        if (etDrivingCard.getText().toString().isEmpty()) {
            ToastUtil.show(getContext(), "请输入驾驶证号");
            return false;
        }
        applyActivity.applyInfo.setDrivingLicenseNumber(etDrivingCard.getText().toString());

        if (etDocument.getText().toString().isEmpty()) {
            ToastUtil.show(getContext(), "请输入档案编号");
            return false;
        }
        applyActivity.applyInfo.setArchivesNumber(etDocument.getText().toString());

        if (etAgent.getText().toString().isEmpty()) {
            ToastUtil.show(getContext(), "请输入发证机关");
            return false;
        }
        applyActivity.applyInfo.setDrivingAuthority(etAgent.getText().toString());

        // The picker-backed values are checked on applyInfo, not on their labels, because only the
        // picker callbacks or previously saved data set them.
        if (applyActivity.applyInfo.getDrivingPermitType() == null) {
            ToastUtil.show(getContext(), "请选择准驾车型");
            return false;
        }

        if (applyActivity.applyInfo.getDrivingReceiveDate() == null) {
            ToastUtil.show(getContext(), "请选择领证日期");
            return false;
        }

        if (applyActivity.applyInfo.getEffectiveDate() == null) {
            ToastUtil.show(getContext(), "请输入起始日期");
            return false;
        }

        if (applyActivity.applyInfo.getExpirationDate() == null) {
            ToastUtil.show(getContext(), "请输入截止日期");
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View view) {

        // The keyboard is hidden on every click, before any picker opens.
        applyActivity.hideKeyboard();

        if (view.getId() == R.id.rl_type) {
            PickerUtils pickerUtils = new PickerUtils(getContext());
            pickerUtils.showCarTypePicker(new PickerUtils.OnSingleStringPickListener() {
                @Override
                public void onStringPick(String typeName) {
                    tvType.setText(typeName);
                    applyActivity.applyInfo.setDrivingPermitType(typeName);
                }
            });
        } else if (view.getId() == R.id.rl_first_date) {
            PickerUtils pickerUtils = new PickerUtils(getContext());
            pickerUtils.showDatePick(new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The label and applyInfo receive the same formatted string, so what
                    // validateMsg checks matches what the user sees; the end-date row below works
                    // the same way.
                    tvFirstDate.setText(DateUtil.parseDate(date));
                    applyActivity.applyInfo.setDrivingReceiveDate(DateUtil.parseDate(date));
                }
            });
        } else if (view.getId() == R.id.rl_start_date) {
            PickerUtils pickerUtils = new PickerUtils(getContext());
            pickerUtils.showDatePick(new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvStartDate.setText(DateUtil.parseDate(date));
                    applyActivity.applyInfo.setEffectiveDate(DateUtil.parseDate(date));
                }
            });
        } else if (view.getId() == R.id.rl_end_date) {
            PickerUtils pickerUtils = new PickerUtils(getContext());
            pickerUtils.showDatePick(new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvEndDate.setText(DateUtil.parseDate(date));
                    applyActivity.applyInfo.setExpirationDate(DateUtil.parseDate(date));
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
