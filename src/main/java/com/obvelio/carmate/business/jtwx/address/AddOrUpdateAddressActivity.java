/*
 * Provides one form screen for both editing and adding an address. The mode depends on whether an
 * Address arrives under "jtwx_address": operateType is fixed once in onCreate as 1 for edit or 2
 * for add, and initView prefills the fields from that Address. The region picker fills three
 * strings for province, city and area, which only change together. On submit the inputs are
 * checked in a fixed order and copied into an AddOrUpdateAddressRequest whose addOrUpdate()
 * reports operateType, and the request is posted. Success shows a toast and finishes the screen.
 */
package com.obvelio.carmate.business.jtwx.address;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.address.bean.AddOrUpdateAddressRequest;
import com.obvelio.carmate.business.jtwx.address.bean.Address;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.PickerUtils;
import com.obvelio.carmate.utils.ToastUtil;

public class AddOrUpdateAddressActivity extends NormalActivity implements View.OnClickListener {

    /** 联系人 */
    EditText etContactName;
    /** 联系电话 */
    EditText etContactPhone;
    /** 联系地址 */
    RelativeLayout rlPickAddress;
    /**
     * Shows the picked region as one string, set both on prefill and after each pick.
     */
    TextView tvPickAddress;
    /** 详细地址 */
    EditText etAddressDetails;
    /** 提交 */
    Button btnSubmit;

    /** 编辑地址的数据模型 */
    private Address address;

    /** 区分操作类型，1.编辑 2.新增 */
    private int operateType;

    /**
     * The three region parts stay null until the picker or an edited Address sets them, and submit
     * is refused while any of them is null.
     */
    String provinceStr;
    String cityStr;
    String areaStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_add_or_update_addres);
        address = (Address) getIntent().getSerializableExtra("jtwx_address");
        // The mode is decided only by whether the extra is present; it is not changed after this.
        operateType = address != null ? 1 : 2;
        initView();
    }

    private void initView(){
        rlPickAddress = findViewById(R.id.rl_pick_address);
        rlPickAddress.setOnClickListener(this);
        tvPickAddress = findViewById(R.id.tv_pick_address);

        etContactName = findViewById(R.id.et_contact_name);
        etContactPhone = findViewById(R.id.et_contact_phone);
        etAddressDetails = findViewById(R.id.et_address_details);
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);

        if (address != null){
            setToolbarTitle("编辑地址");
            provinceStr = address.getProvince();
            cityStr = address.getCity();
            areaStr = address.getArea();

            etContactName.setText(address.getConsignee());
            etContactPhone.setText(address.getMobilePhone());
            etAddressDetails.setText(address.getDetailedAddress());
            // The parts are joined with no separator, so parts "A", "B" and "C" display as "ABC".
            tvPickAddress.setText(provinceStr + cityStr + areaStr);
        }else{
            setToolbarTitle("添加地址");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 新增或编辑地址
     */
    private void addOrEditAddress(){
        // The anonymous subclass lets the request report this screen's operateType when it is
        // sent, which tells the server whether to add or update.
        AddOrUpdateAddressRequest request = new AddOrUpdateAddressRequest(){
            @Override
            public int addOrUpdate() {
                return operateType;
            }
        };

        // When editing, fields the form does not show are copied from the original, so the id,
        // default flag, postcode and telephone are kept; a new address leaves them unset.
        if (address != null) {
            request.setAddressId(address.getAddressId());
            request.setIsDefault(address.getIsDefault());
            request.setPostcode(address.getPostcode());
            request.setTelephone(address.getTelephone());
        }


        // A logged-in user is required, because getLoginResult() is dereferenced before any
        // validation runs.
        request.setSuId(MyApplication.mApplication.getLoginResult().getSuId());

        // The checks run in order: name, then the region parts, then phone, then detail. The first
        // failure shows a toast and returns before anything is sent. Only emptiness is checked, so
        // a name of only spaces passes.
        if (etContactName.getText().toString().isEmpty()){
            ToastUtil.show(this,"请输入收件人姓名");
            return;
        }
        if (provinceStr == null){
            ToastUtil.show(this,"请选择联系地址");
            return;
        }
        if (cityStr == null){
            ToastUtil.show(this,"请选择联系地址");
            return;
        }
        if (areaStr == null){
            ToastUtil.show(this,"请选择联系地址");
            return;
        }
        if (etContactPhone.getText().toString().isEmpty()){
            ToastUtil.show(this,"请输入联系电话");
            return;
        }
        if (etAddressDetails.getText().toString().isEmpty()){
            ToastUtil.show(this,"请输入详细地址");
            return;
        }

        // Values are read from the fields at submit time, so edits made after a failed check are
        // picked up on the next attempt.
        request.setConsignee(etContactName.getText().toString());
        request.setProvince(provinceStr);
        request.setCity(cityStr);
        request.setArea(areaStr);
        request.setDetailedAddress(etAddressDetails.getText().toString());
        request.setMobilePhone(etContactPhone.getText().toString());

        HttpApis.httpPost(request, this, new ProgressDispose<Object>(){
            @Override
            public void onNext(Object response) {
                ToastUtil.show(AddOrUpdateAddressActivity.this, operateType == 1 ? "编辑地址成功" : "添加地址成功");
                // Finishing returns to the caller; the address list refetches in its launcher
                // callback.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_pick_address){
            hideKeyboard();
            PickerUtils pickerUtils = new PickerUtils(this);

            // The picker is called with level 3, and its callback overwrites all three parts and
            // the label together, so they never mix an old and a new pick.
            pickerUtils.showCityPicker(new PickerUtils.OnAreaPickListener() {
                @Override
                public void onAreaPick(PickerUtils.AreaBean province, PickerUtils.AreaBean city, PickerUtils.AreaBean area) {
                    provinceStr = province.name;
                    cityStr = city.name;
                    areaStr = area.name;

                    tvPickAddress.setText(provinceStr + cityStr + areaStr);
                }
            }, 3);
        }else if(v.getId() == R.id.btn_submit){
            // The keyboard is hidden before validation, so any toast from a failed check is not
            // hidden behind it.
            hideKeyboard();
            addOrEditAddress();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
