/*
 * Lets a logged-in user change their password and then signs them out. A submit click runs
 * editPassword, which checks the three inputs in a fixed order and stops at the first failure with
 * a toast. When every check passes, each password is RSA-encrypted with the embedded public key
 * and posted with the user's suId. Only a successful response leads to quitLogin, which posts a
 * logout request with the current token and, once that succeeds, clears the stored password and
 * calls AtyContainer.quitToLogin.
 */
package com.obvelio.carmate.business.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.obvelio.carmate.AtyContainer;
import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.login.bean.request.EditPasswordRequest;
import com.obvelio.carmate.business.token.QuitTokenRequest;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.RSAUtils;
import com.obvelio.carmate.utils.SPUtils;
import com.obvelio.carmate.utils.ToastUtil;

public class EditPasswordActivity extends NormalActivity implements View.OnClickListener {
    public static final String BUSSINESS_TYPE = "business_type";

    // 用于加密密码的RSA公钥
    private static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCEL08ycxOggoJVByD74DAXAn4s6pE/zLJbBV8Xy/8c1647lJlYwNX165YWr17PQFtCyxzc1SiTpKgc/EjVVMHxSk8A+SOKBJMDMUNhFtpDvJ1/6e9mXJMiIoLtd2y6bASMmKqeAuLaaPlaYzGaTXvLFbEVFRHWKmdOmxhzzEcQ1wIDAQAB";

    EditText etOldPwd;
    EditText etNewPwd;
    EditText etNewPedAgain;

    Button btnSubmit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_edit_password);
        receiveData();
        initView();
    }

    private void receiveData() {
        getIntent();
    }

    private void initView() {
        setToolbarTitle("修改密码");

        etOldPwd = findViewById(R.id.et_origin_password);
        etNewPwd = findViewById(R.id.et_new_password);
        etNewPedAgain = findViewById(R.id.et_new_password_again);
        btnSubmit = findViewById(R.id.btn_submit);


        btnSubmit.setOnClickListener(this);
    }

    private void editPassword(){
        String oldPwd = etOldPwd.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        String newPwdAgain = etNewPedAgain.getText().toString();
        if (oldPwd.isEmpty()) {
            ToastUtil.show(this, "请输入旧密码");
            return;
        }
        if (newPwd == null || newPwd.isEmpty()) {
            ToastUtil.show(this, "请输入新密码");
            return;
        }
        // Bounds are inclusive and count Java chars: a 5-character password is rejected, 6 and 18
        // pass, 19 is rejected.
        if (newPwd.length()< 6 || newPwd.length()> 18) {
            ToastUtil.show(this, "请输入6至18位的新密码");
            return;
        }
        if (newPwdAgain == null || newPwdAgain.isEmpty()) {
            ToastUtil.show(this, "请再次输入新密码");
            return;
        }
        // Compared only after the first entry has passed the length check, so a mismatch is
        // reported last; equals is case-sensitive.
        if (!newPwd.equals(newPwdAgain)) {
            ToastUtil.show(this, "两次输入的密码不一致");
            return;
        }
        EditPasswordRequest request = new EditPasswordRequest();
        request.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        // Old, new and repeated passwords are each encrypted separately with the same key, so the
        // request object holds only ciphertext; the repeat is sent as well as being compared
        // locally.
        request.setOriginalPassword(RSAUtils.encryptByPublic(oldPwd, RSA_PUBLIC_KEY));
        request.setPassword(RSAUtils.encryptByPublic(newPwd, RSA_PUBLIC_KEY));
        request.setConfirmPassword(RSAUtils.encryptByPublic(newPwdAgain, RSA_PUBLIC_KEY));
        // Sends the cipher mode identifier along with the three encrypted values.
        request.setCipherAlgorithm(RSAUtils.RSA_ECB);

        HttpApis.httpPost(request, this, new ProgressDispose<String>(this, "请求中...") {
            @Override
            public void onNext(String result) {
                // The password change is followed straight by a logout; if the change request
                // fails, onError runs instead and quitLogin is not called.
                quitLogin();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void quitLogin(){
        QuitTokenRequest request = new QuitTokenRequest(MyApplication.mApplication.getToken());
        HttpApis.httpPost(request, this, new ProgressDispose<Object>(this, "") {
            @Override
            public void onNext(Object result) {
                // Runs only once the logout request succeeds: the value under key_password is
                // overwritten with an empty string before quitToLogin is called, so no password
                // from before the change stays stored under that key.
                SPUtils.put(EditPasswordActivity.this, "key_password", "");
                AtyContainer.getInstance().quitToLogin(EditPasswordActivity.this);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is handled; clicks from any other view fall through without
        // effect.
        switch (v.getId()) {
            case R.id.btn_submit:
                editPassword();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
