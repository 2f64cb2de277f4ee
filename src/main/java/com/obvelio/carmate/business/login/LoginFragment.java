/*
 * Login screen fragment that binds the layout's inputs, switches between password login and
 * SMS-code login, and passes user actions to a LoginPresenter supplied through getInstance. After
 * the view is created, initView binds the widgets and restores the last saved account, then a
 * non-cancelable agreement dialog appears until the user accepts it once. Every click is routed
 * through the single onClick, and the presenter's login mode decides how the two input fields are
 * configured and what saveAccountAfterLoginSuccess reads. A one-minute RxJava countdown disables
 * the code button after each code request and is disposed in onDestroy.
 */
package com.obvelio.carmate.business.login;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obvelio.carmate.R;
import com.obvelio.carmate.fragment.BaseFragment;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.PublicUtils;
import com.obvelio.carmate.utils.SPUtils;
import com.obvelio.carmate.utils.ToastUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoginFragment extends BaseFragment implements View.OnClickListener {
    EditText etAccount;
    EditText etPassword;
    Button btnLogin, btnLoginMsgcode;
    TextView tvAgreement, tvPrivacy, tvForgetPwd, tvSwitchLoginMode;
    CheckBox cbAgreeAhead;
    private LoginPresenter loginPresenter;
    /**
     * Seconds left in the SMS-code countdown; countDown lowers it from 60 and puts it back to 60
     * when it reaches zero.
     */
    private int messageCount = 60;
    /**
     * Subscription of the running countdown, kept so that the tick handler and onDestroy can stop
     * it.
     */
    Disposable disposable;

    /**
     * The presenter is assigned only here, so the fragment must be created through this method
     * before any click handler or saveAccountAfterLoginSuccess runs.
     */
    public static LoginFragment getInstance(LoginPresenter presenter) {
        LoginFragment fragment = new LoginFragment();
        fragment.loginPresenter = presenter;
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_login, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The flag becomes true only through the dialog's agree button, so the dialog reappears on
        // every view creation until it is accepted; initView runs first so the widgets are already
        // bound behind it.
        boolean isAgree = (boolean) SPUtils.get(getContext(), "show_huawei_agreement", false);
        if (!isAgree) {
            showPrivacyCollect();
        }
    }

    private void initView() {
        // Without a context nothing is bound and no click listener is set, because the
        // saved-account read below needs the context.
        if (getContext() == null)
            return;
        // Reads the account that LoginPresenter.saveAccount stores after a successful login; the
        // empty default leaves the field blank.
        String userName = (String) SPUtils.get(getContext(), "key_user_name", "");
        etAccount = (EditText) findViewById(R.id.et_account);
        if (userName != null && !userName.isEmpty())
            etAccount.setText(userName);
        etPassword = (EditText) findViewById(R.id.et_password);
        btnLogin = (Button) findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(this);
        tvAgreement = (TextView) findViewById(R.id.tv_agree);
        tvAgreement.setOnClickListener(this);
        tvPrivacy = (TextView) findViewById(R.id.tv_privacy);
        tvPrivacy.setOnClickListener(this);
        tvForgetPwd = (TextView) findViewById(R.id.tv_forget_pwd);
        tvForgetPwd.setOnClickListener(this);
        tvSwitchLoginMode = (TextView) findViewById(R.id.tv_switch_login_mode);
        tvSwitchLoginMode.setOnClickListener(this);
        btnLoginMsgcode = (Button) findViewById(R.id.btn_login_msgcode);
        btnLoginMsgcode.setOnClickListener(this);
        cbAgreeAhead = (CheckBox) findViewById(R.id.cb_agree_ahead);
    }

    /**
     * Meant to run after a successful login; the password field is read only in password mode,
     * because in code mode that field holds the SMS code.
     */
    public void saveAccountAfterLoginSuccess() {
        String account = etAccount.getText().toString();
        String pwd = "";
        if (loginPresenter.getLoginMode() == LoginPresenter.LOGIN_MODE_PWD) {
            pwd = etPassword.getText().toString();
        }
        loginPresenter.saveAccount(getActivity(), account, pwd);
    }

    private void countDown() {
        // timer(1 s).repeat(60) emits 60 ticks one second apart, observed on the main thread so
        // that the button text can change; the button stays disabled until the last tick, so a
        // second code request cannot start meanwhile.
        btnLoginMsgcode.setEnabled(false);
        /* 定时器 */
        disposable = Observable.timer(1, TimeUnit.SECONDS).repeat(60)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick lowers the count and shows it. For example, the first tick
                        // after a press shows 59s and the sixtieth shows 0s; at that point the
                        // button is enabled with its "get verification code" label, the
                        // subscription is disposed and the count is reset for the next press.
                        messageCount--;
                        btnLoginMsgcode.setText("倒计时:" + messageCount + "s");
                        if (messageCount == 0) {
                            btnLoginMsgcode.setEnabled(true);
                            btnLoginMsgcode.setText("获取验证码");
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                                messageCount = 60;
                            }
                        }
                    }
                });
    }

    private void showPrivacyCollect() {
        // The dialog cannot be cancelled by the back key or by touches outside it, so the agree
        // button in the inflated layout is the only way to close it.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.agreement_content, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(mView);
        builder.setCancelable(false);
        AlertDialog dialog = builder.show();
        Button btnAgree = mView.findViewById(R.id.btn_agree);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtils.put(getContext(), "show_huawei_agreement", true);
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onClick(View view) {
        // One Intent is shared by the branches that open another screen; the other branches leave
        // it unused.
        Intent intent = new Intent();
        if (view.getId() == R.id.btn_login) {
            NormalActivity normalActivity = (NormalActivity) getActivity();
            if (normalActivity != null) {
                normalActivity.hideKeyboard();
            }
            //判断是否同意协议
            if (cbAgreeAhead.isChecked()) {
                // Login proceeds only while the agreement box is ticked; the presenter then
                // validates the raw field contents for the current mode and reports any problem
                // through its view.
                loginPresenter.login((RxAppCompatActivity) getActivity(), etAccount.getText(), etPassword.getText());
            } else {
                ToastUtil.show(normalActivity, "请勾选协议。");
            }
        } else if (view.getId() == R.id.tv_agree) {
            // Both agreement links open SimpleWebViewActivity, which receives the page address and
            // the screen title as the "url" and "title" extras.
            intent.putExtra("url", "https://static.example/agreement.html");
            intent.putExtra("title", "服务协议");
            intent.setComponent(new ComponentName(getActivity(), SimpleWebViewActivity.class));
            startActivity(intent);
        } else if (view.getId() == R.id.tv_privacy) {
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", "https://static.example/privacy.html");
            intent.setComponent(new ComponentName(getActivity(), SimpleWebViewActivity.class));
            startActivity(intent);
        } else if (view.getId() == R.id.tv_forget_pwd) {
            // The forgotten-password flow opens EditPasswordActivity with business_type set to 2
            // as its only extra.
            intent.putExtra("business_type", 2);
            intent.setComponent(new ComponentName(getActivity(), EditPasswordActivity.class));
            startActivity(intent);
        } else if (view.getId() == R.id.tv_switch_login_mode) {
            // The presenter toggles the mode first, so the checks below configure the fields for
            // the mode just entered; both fields are cleared on every switch.
            loginPresenter.setLoginMode();
            etPassword.setText("");
            etAccount.setText("");
            if (loginPresenter.getLoginMode() == LoginPresenter.LOGIN_MODE_PWD) {
                btnLoginMsgcode.setVisibility(View.GONE);
                etPassword.setHint("请输入密码");
                // setFilters replaces any earlier filters, so each switch resets the limits:
                // password mode allows an 18-character account (phone or ID-card number) and a
                // masked 20-character password.
                etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                etAccount.setHint("请输入手机号码/身份证号");
                tvSwitchLoginMode.setText("验证码登录");
            } else {
                // Code mode shows the code button and limits input to an 11-character phone number
                // and a 6-digit numeric code.
                btnLoginMsgcode.setVisibility(View.VISIBLE);
                etPassword.setHint("请输入短信验证码");
                etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                etAccount.setHint("请输入手机号");
                etPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_NORMAL);
                tvSwitchLoginMode.setText("账号密码登录");
            }
        } else if (view.getId() == R.id.btn_login_msgcode) {
            // The phone number is checked for emptiness and then for format before anything is
            // sent; the countdown starts before the request, so the button stays disabled for the
            // full minute whatever the request returns.
            String acc = etAccount.getText().toString();
            if (acc == null || acc.isEmpty()) {
                ToastUtil.show(getContext(), "请输入手机号。");
            } else if (!PublicUtils.isMobileNO(acc)) {
                ToastUtil.show(getContext(), "请输入正确的手机号。");
            } else {
                //开始计时
                countDown();
                //调用请求验证码
                loginPresenter.getMessageCode(this, acc);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from updating the button after the fragment is destroyed; disposable
        // is null if no code was ever requested.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
}
