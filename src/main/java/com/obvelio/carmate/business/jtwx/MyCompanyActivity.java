/*
 * Lets the logged-in user view and submit their company's name, contact person, contact phone and
 * address. onCreate loads any existing record for the user's suId into the four fields and sets
 * type to 1 when the returned organization name is null, or to 2 otherwise. The button validates
 * every field, posts an AddCompanyRequest carrying that type, shows a success toast worded by
 * type, and closes the screen.
 */
package com.obvelio.carmate.business.jtwx;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.bean.request.AddCompanyRequest;
import com.obvelio.carmate.business.jtwx.bean.request.GetCompanyRequest;
import com.obvelio.carmate.business.jtwx.bean.response.JtwxCompany;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.PublicUtils;
import com.obvelio.carmate.utils.ToastUtil;

public class MyCompanyActivity extends NormalActivity implements View.OnClickListener {

    EditText etCompanyName;
    EditText etContactName;
    EditText etContactPhone;
    EditText etAddress;

    Button btnAddCompany;

    /**
     * Set by the getCompany reply and sent with the add request. It stays 0 until that reply
     * arrives.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_my_company);

        initView();
        getCompany();
    }

    private void initView() {
        setToolbarTitle("我的企业");

        etCompanyName = findViewById(R.id.et_company_name);
        etContactName = findViewById(R.id.et_contact_name);
        etContactPhone = findViewById(R.id.et_contact_phone);
        etAddress = findViewById(R.id.et_address);

        btnAddCompany = findViewById(R.id.btn_add_company);
        btnAddCompany.setOnClickListener(this);
    }

    private void getCompany() {
        GetCompanyRequest request = new GetCompanyRequest();
        // Requires a stored login result, because its suId identifies whose company is loaded.
        request.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        HttpApis.httpPost(request, this, new ProgressDispose<JtwxCompany>(this, "请求中...") {
            @Override
            public void onNext(JtwxCompany result) {
                etCompanyName.setText(result.getOrganizationName());
                etContactName.setText(result.getContractPerson());
                etContactPhone.setText(result.getTelephone());
                etAddress.setText(result.getAddress());

                // A null organization name counts as no company yet (type 1, add); otherwise
                // submitting becomes an edit (type 2).
                if (result.getOrganizationName() == null) {
                    type = 1;
                } else {
                    type = 2;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add_company) {
            addCompany();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    private void addCompany() {
        // Checks run in order and stop at the first failure, each with its own toast. The phone
        // must be non-empty and must also pass PublicUtils.isMobileNO.
        if (etCompanyName.getText().toString().trim().isEmpty()) {
            ToastUtil.show(this, "请输入企业名称");
            return;
        }
        if (etContactName.getText().toString().trim().isEmpty()) {
            ToastUtil.show(this, "请输入联系人名称");
            return;
        }
        if (etContactPhone.getText().toString().trim().isEmpty()) {
            ToastUtil.show(this, "请输入联系人手机号");
            return;
        }
        if (!PublicUtils.isMobileNO(etContactPhone.getText().toString().trim())) {
            ToastUtil.show(this, "请输入联系人手机号");
            return;
        }
        if (etAddress.getText().toString().trim().isEmpty()) {
            ToastUtil.show(this, "请输入企业地址");
            return;
        }


        AddCompanyRequest request = new AddCompanyRequest();
        request.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        // Validation used trimmed text, but the raw text, including any surrounding spaces, is
        // what gets sent.
        request.setOrganizationName(etCompanyName.getText().toString());
        request.setContractPerson(etContactName.getText().toString());
        request.setTelephone(etContactPhone.getText().toString());
        request.setAddress(etAddress.getText().toString());
        request.setType(type);

        HttpApis.httpPost(request, this, new ProgressDispose<Object>(this, "请求中...") {
            @Override
            public void onNext(Object result) {
                // type picks the toast wording: 1 gives the add message, and any other value gives
                // the edit message.
                ToastUtil.show(MyCompanyActivity.this, type == 1 ? "添加企业成功" : "编辑企业成功");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
