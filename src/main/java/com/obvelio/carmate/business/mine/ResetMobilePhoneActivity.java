/*
 * Runs a two-step mobile phone change for the logged-in user, with the step field choosing what
 * each button does. In step 1 an SMS code is sent to the bound number and checked by
 * validateMsgCode; on success the screen switches to step 2, where a code is sent to a newly
 * entered number and resetMobilePhone submits both. Every phone number and code is reversed, then
 * RSA-encrypted with the embedded public key before it is sent. A successful change calls
 * quitLogin, which ends the session and opens the login screen. The disposable and messageCount
 * fields drive a 60-second resend countdown that is shared by both steps.
 */
package com.obvelio.carmate.business.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.login.LoginActivity;
import com.obvelio.carmate.business.login.bean.request.MessageCodeRequest;
import com.obvelio.carmate.business.mine.bean.ResetMobilePhoneRequest;
import com.obvelio.carmate.business.mine.bean.ValidateMsgCodeRequest;
import com.obvelio.carmate.business.token.QuitTokenRequest;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.PublicUtils;
import com.obvelio.carmate.utils.RSAUtils;
import com.obvelio.carmate.utils.SPUtils;
import com.obvelio.carmate.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ResetMobilePhoneActivity extends NormalActivity implements View.OnClickListener {

    // 服务端公钥，用于加密反转后的手机号和验证码
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCEL08ycxOggoJVByD74DAXAn4s6pE/zLJbBV8Xy/8c1647lJlYwNX165YWr17PQFtCyxzc1SiTpKgc/EjVVMHxSk8A+SOKBJMDMUNhFtpDvJ1/6e9mXJMiIoLtd2y6bASMmKqeAuLaaPlaYzGaTXvLFbEVFRHWKmdOmxhzzEcQ1wIDAQAB";

    private int step = 1;//1--短信验证，2--设置新号码

    /**
     * Subscription of the running countdown, null until countDown first runs; validation success,
     * back press and onDestroy each dispose it if it is still active.
     */
    Disposable disposable;

    TextView tvPhone;
    EditText etMobilePhone;
    EditText etMsgCode;
    Button btnSubmit;
    Button btnMsgCode;


    /**
     * Seconds left on the resend button; must be 60 when countDown starts, so every disposal that
     * stops the countdown early also resets it.
     */
    private int messageCount = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_reset_mobile_phone);

        initView();
    }

    /**
     * Builds the step-1 state; the new-number field is INVISIBLE rather than GONE, so it keeps its
     * layout space for step 2.
     */
    private void initView() {

        tvPhone = findViewById(R.id.tv_phone);
        etMobilePhone = findViewById(R.id.et_phone);

        setToolbarTitle("修改手机号");

        // Reads the bound number from the application's login result, so this screen expects a
        // logged-in session.
        tvPhone.setText("通过绑定的手机号:" + MyApplication.mApplication.getLoginResult().getMobilePhone() + "进行校验");
        tvPhone.setVisibility(View.VISIBLE);
        etMobilePhone.setVisibility(View.INVISIBLE);
        etMsgCode = findViewById(R.id.et_msgcode);
        btnMsgCode = findViewById(R.id.btn_msgcode);
        btnMsgCode.setOnClickListener(this);
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setText("下一步");
        btnSubmit.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    //开始倒数
    private void countDown() {

        // Disabled before subscribing, so further taps cannot start a second countdown while one
        // runs.
        btnMsgCode.setEnabled(false);

        // timer emits once after one second and repeat(60) resubscribes it, giving at most 60
        // ticks; the first shows 59s and the sixtieth brings messageCount to 0. Ticks are observed
        // on the main thread because they touch views.
        disposable = Observable.timer(1, TimeUnit.SECONDS).repeat(60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        messageCount--;

                        btnMsgCode.setText("倒计时:" + messageCount + "s");
                        if (messageCount == 0) {

                            btnMsgCode.setEnabled(true);
                            btnMsgCode.setText("获取验证码");
                            // Disposing here and resetting to 60 lets the next countDown start
                            // from a full minute again.
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                                messageCount = 60;
                            }

                        }
                    }
                });
    }

    /**
     * 获取用户验证码
     */
    private void getMsgCode() {

        // Step 1 always targets the bound number; step 2 targets the entered number and returns
        // early if it is empty or fails the format check.
        String mobile;
        if (step == 1) {
            mobile = MyApplication.mApplication.getLoginResult().getMobilePhone();
        } else {
            mobile = etMobilePhone.getText().toString();
            if (mobile == null || mobile.isEmpty()) {
                ToastUtil.show(this, "请输入手机号码");
                return;
            }
            if (!PublicUtils.isMobileNO(mobile)) {
                ToastUtil.show(this, "请输入正确的手机号码");
                return;
            }
        }
        // The number is reversed before encryption, for example "12345" becomes "54321"; the other
        // requests encode the mobile and SMS code fields the same way.
        StringBuffer buffer = new StringBuffer(mobile);

        MessageCodeRequest messageCodeRequest = new MessageCodeRequest();
        String str = RSAUtils.encryptByPublic(String.valueOf(buffer.reverse()), PUBLIC_KEY);
        messageCodeRequest.setUserUnique(str);
        messageCodeRequest.setCipherAlgorithm(RSAUtils.RSA_ECB);

        // The countdown starts before the request is sent and runs whatever its outcome, because
        // failures only go through ProgressDispose.onError.
        countDown();

        // Uses the no-argument ProgressDispose, unlike the other requests here, which pass this
        // activity and a progress message.
        HttpApis.httpPost(messageCodeRequest, this, new ProgressDispose<Object>() {

            @Override
            public void onNext(Object loginEntity) {
                ToastUtil.show(ResetMobilePhoneActivity.this, "发送请求成功。");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Checks the entered code against the bound number and the user's suId; only a successful
     * response moves the screen to step 2.
     */
    private void validateMsgCode() {

        String mobile = MyApplication.mApplication.getLoginResult().getMobilePhone();
        String sms = etMsgCode.getText().toString().trim();
        if (sms == null || sms.isEmpty()) {
            ToastUtil.show(ResetMobilePhoneActivity.this, "请输入短信验证码");
            return;
        }

        ValidateMsgCodeRequest validateMsgCodeRequest = new ValidateMsgCodeRequest();
        validateMsgCodeRequest.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        validateMsgCodeRequest.setMobilePhone(RSAUtils.encryptByPublic(String.valueOf(new StringBuffer(mobile).reverse()), PUBLIC_KEY));
        validateMsgCodeRequest.setSmsCode(RSAUtils.encryptByPublic(String.valueOf(new StringBuffer(sms).reverse()), PUBLIC_KEY));
        validateMsgCodeRequest.setCipherAlgorithm(RSAUtils.RSA_ECB);

        HttpApis.httpPost(validateMsgCodeRequest, this, new ProgressDispose<Object>(ResetMobilePhoneActivity.this, "请求中...") {
            @Override
            public void onNext(Object obj) {

                // Switching to step 2 clears the code and stops the countdown, so a fresh code for
                // the new number can be requested at once.
                step = 2;
                tvPhone.setVisibility(View.INVISIBLE);
                etMobilePhone.setVisibility(View.VISIBLE);
                btnSubmit.setText("确定");
                btnMsgCode.setEnabled(true);
                btnMsgCode.setText("获取验证码");
                etMsgCode.setText("");
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                    messageCount = 60;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


    }


    /**
     * The code sent here is the one requested in step 2, because the code field was cleared on
     * entering this step and getMsgCode now targets the entered number.
     */
    private void resetMobilePhone() {

        String mobile = etMobilePhone.getText().toString();
        if (mobile == null || mobile.isEmpty()) {
            ToastUtil.show(this, "请输入手机号码");
            return;
        }
        if (!PublicUtils.isMobileNO(mobile)) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return;
        }
        String sms = etMsgCode.getText().toString().trim();
        if (sms == null || sms.isEmpty()) {
            ToastUtil.show(ResetMobilePhoneActivity.this, "请输入短信验证码");
            return;
        }

        ResetMobilePhoneRequest request = new ResetMobilePhoneRequest();

        request.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        request.setMobilePhone(RSAUtils.encryptByPublic(String.valueOf(new StringBuffer(mobile).reverse()), PUBLIC_KEY));
        request.setSmsCode(RSAUtils.encryptByPublic(String.valueOf(new StringBuffer(sms).reverse()), PUBLIC_KEY));
        request.setCipherAlgorithm(RSAUtils.RSA_ECB);

        HttpApis.httpPost(request, this, new ProgressDispose<String>(ResetMobilePhoneActivity.this, "请求中...") {
            @Override
            public void onNext(String loginEntity) {

                ToastUtil.show(ResetMobilePhoneActivity.this, "修改手机号码成功，请重新登录");
                // After the change succeeds, the current session is ended through quitLogin.
                quitLogin();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


    }

    /**
     * Sends the current token in a quit request; local state is cleared only in onNext, so on
     * failure the user stays on this screen.
     */
    private void quitLogin() {

        String token = MyApplication.mApplication.getToken();
        QuitTokenRequest request = new QuitTokenRequest(token);
        HttpApis.httpPost(request, this, new ProgressDispose<Object>(ResetMobilePhoneActivity.this, "退出登录中...") {
            @Override
            public void onNext(Object loginEntity) {
                // Drops the in-memory login result and blanks the saved user name and password
                // entries before showing the login screen.
                MyApplication.mApplication.setLoginResult(null);
                SPUtils.put(ResetMobilePhoneActivity.this, "key_user_name", "");
                SPUtils.put(ResetMobilePhoneActivity.this, "key_password", "");
                Intent intent = new Intent(ResetMobilePhoneActivity.this, LoginActivity.class);
                startActivity(intent);
                // finish removes this screen, so going back from the login screen does not return
                // here.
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
        // The keyboard is hidden before either button's action runs.
        hideKeyboard();
        if (v.getId() == R.id.btn_submit) {
            if (step == 1) {
                validateMsgCode();
            } else {
                resetMobilePhone();
            }
        } else if (v.getId() == R.id.btn_msgcode) {
            getMsgCode();
        }
    }

    @Override
    public void onBackPressed() {
        // In step 2, back returns to the step-1 state that initView sets up and stops any
        // countdown, instead of closing the screen.
        if (step == 1) {
            super.onBackPressed();
        } else {
            hideKeyboard();
            step = 1;
            tvPhone.setVisibility(View.VISIBLE);
            etMobilePhone.setVisibility(View.INVISIBLE);
            btnSubmit.setText("下一步");
            btnMsgCode.setEnabled(true);
            btnMsgCode.setText("获取验证码");
            etMsgCode.setText("");
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                messageCount = 60;
            }
        }
    }

    @Override
    protected void onDestroy() {

        // Stops pending ticks so they do not update views of a destroyed activity; messageCount is
        // not reset because the instance is going away.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
