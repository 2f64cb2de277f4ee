/*
 * A registration screen that inflates frag_register, wires the phone, SMS code and password
 * fields, two buttons and two links to onClick, and shows a notice dialog each time the view is
 * created. Asking for a code checks the phone, starts a 60-second countdown on the button, then
 * asks the presenter to send the code. Submitting needs the agreement box checked, then checks the
 * inputs in order before calling the presenter to register. login and saveAccountAfterLoginSuccess
 * pass the current field text to the presenter, and onDestroy stops the countdown and closes the
 * dialog.
 */
package com.obvelio.carmate.business.login;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obvelio.carmate.R;
import com.obvelio.carmate.fragment.BaseFragment;
import com.obvelio.carmate.utils.PublicUtils;
import com.obvelio.carmate.utils.ToastUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 新用户注册
 */
public class RegisterFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set only by getInstance, and every request in this fragment goes through it, so the fragment
     * must be created with that factory.
     */
    LoginPresenter loginPresenter;
    EditText etMobilePhone;
    EditText etMsgCode;
    EditText etNewPwd;
    TextView tvPrivacy;
    TextView tvAgreement;
    CheckBox cbRegisterAgreeAhead;
    Button btnMsgCode;
    Button btnSubmit;
    /**
     * Subscription of the current countdown, kept so the last tick and onDestroy can dispose it.
     */
    Disposable disposable;
    AlertDialog privacyDialog;
    /**
     * Seconds left shown on the code button; the last tick of a countdown sets it back to 60.
     */
    private int messageCount = 60;

    public static RegisterFragment getInstance(LoginPresenter loginPresenter) {
        RegisterFragment registerFragment = new RegisterFragment();
        registerFragment.loginPresenter = loginPresenter;
        return registerFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so the view is not attached here; the fragment host attaches
        // the returned view.
        View view = layoutInflater.inflate(R.layout.frag_register, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here because the views can be looked up only after onCreateView has returned the
        // layout.
        initView();
        showPrivacyCollect();//隐私提示弹出
    }

    private void initView() {
        etMobilePhone = (EditText) findViewById(R.id.et_register_phone);
        etMsgCode = (EditText) findViewById(R.id.et_register_msgcode);
        etNewPwd = (EditText) findViewById(R.id.et_register_new_password);
        tvPrivacy=(TextView) findViewById(R.id.tv_register_privacy);
        tvAgreement=(TextView) findViewById(R.id.tv_register_agree);
        btnMsgCode = (Button) findViewById(R.id.btn_register_msgcode);
        btnMsgCode.setOnClickListener(this);
        btnSubmit = (Button) findViewById(R.id.btn_register_submit);
        btnSubmit.setOnClickListener(this);
        tvPrivacy.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        cbRegisterAgreeAhead=(CheckBox) findViewById(R.id.cb_register_agree_ahead);
    }

    /**
     * Empty input and a bad format each show their own toast and stop before any countdown or
     * request.
     */
    private void getMsgCode() {
        String phone = etMobilePhone.getText().toString();
        if (phone == null || phone.isEmpty()) {
            ToastUtil.show(getActivity(), "请输入手机号码");
            return;
        }
        if (!PublicUtils.isMobileNO(phone)) {
            ToastUtil.show(getActivity(), "请输入正确的手机号码");
            return;
        }
        //开始获取验证码
        countDown();
        loginPresenter.getMessageCode(this, phone);
    }

    private void countDown() {
        btnMsgCode.setEnabled(false);
        // timer(1s).repeat(60) emits once a second, 60 times in all. Starting from 60, the first
        // tick shows 59s and the 60th tick brings the count to 0.
        disposable = Observable.timer(1, TimeUnit.SECONDS)
                .repeat(60)//发射60次
                .subscribeOn(Schedulers.io())//在IO线程计时
                .observeOn(AndroidSchedulers.mainThread())//在主线程处理
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        messageCount--;
                        btnMsgCode.setText("倒计时:" + messageCount +"s");
                        if (messageCount == 0) {
                            btnMsgCode.setEnabled(true);
                            btnMsgCode.setText("获取验证码");
                            // On that last tick the subscription is still live, so it is disposed
                            // and the count goes back to 60, letting the next countdown start from
                            // a full minute.
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                                messageCount = 60;
                            }
                        }
                    }
                });
    }

    /**
     * The checks run in this order: phone empty, phone format, code empty, password empty, length
     * under 6, password rule. The first one that fails shows a toast and stops. Only the code is
     * trimmed, so spaces count as part of the password.
     */
    private void register() {
        String phone = etMobilePhone.getText().toString();
        if (phone == null || phone.isEmpty()) {
            ToastUtil.show(getActivity(), "请输入手机号码");
            return;
        }
        if (!PublicUtils.isMobileNO(phone)) {
            ToastUtil.show(getActivity(), "请输入正确的手机号码");
            return;
        }

        String password = etNewPwd.getText().toString();
        String code = etMsgCode.getText().toString().trim();

        if (code == null || code.isEmpty()) {
            ToastUtil.show(getActivity(), "请输入短信验证码");
            return;
        }

        if (password == null || password.isEmpty()) {
            ToastUtil.show(getActivity(), "请输入密码");
            return;
        }

        if (password.length() < 6) {
            ToastUtil.show(getActivity(), "新密码的长度不能小于6位");
            return;
        }
        if (!PublicUtils.validatePassword(password)) {
            ToastUtil.show(getActivity(), "密码必须由大写字母、小写字母、数字、符号任意3种组合");
            return;
        }
        //注册
        loginPresenter.register(this, phone,  code, password);
    }

    public void login(RxAppCompatActivity activity) {
        // Passes the fields' Editable objects rather than Strings, so the presenter sees the text
        // as it is when it reads them.
        loginPresenter.login(activity,etMobilePhone.getText(), etNewPwd.getText());
    }
    @Override
    public void onClick(View v) {
        // Built for every click but used only by the two link branches.
        Intent intent = new Intent();
        if (v.getId() == R.id.btn_register_msgcode) {
            getMsgCode();
        } else if (v.getId() == R.id.btn_register_submit) {
            if(cbRegisterAgreeAhead.isChecked()){
                register();
            }else{
                ToastUtil.show(getActivity(),"请勾选协议。");
            }

        }else if(v.getId() == R.id.tv_register_agree){
            // Both links open SimpleWebViewActivity, passing a page url and a title as extras.
            intent.putExtra("url","https://static.docs.example/common/agreement.html");
            intent.putExtra("title","服务协议");
            intent.setComponent(new ComponentName(getActivity(), SimpleWebViewActivity.class));
            startActivity(intent);
        }else if(v.getId() == R.id.tv_register_privacy){
            intent.putExtra("title","隐私政策");
            intent.putExtra("url","https://static.docs.example/common/privacy.html");
            intent.setComponent(new ComponentName(getActivity(), SimpleWebViewActivity.class));
            startActivity(intent);
        }
    }

    /**
     * Shown on every onViewCreated. Back and outside taps cannot close it. Its one button
     * (agreement_content has no cancel button) only dismisses it and records no choice.
     */
    private void showPrivacyCollect() {
        View content =LayoutInflater.from(getContext()).inflate(R.layout.agreement_content, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(content);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.show();
        // Kept in a field so onDestroy can dismiss it if it is still showing.
        privacyDialog = dialog;
        // Looked up in the dialog's own inflated content, not in the fragment's view.
        Button btn_login = (Button) content.findViewById(R.id.btn_agree);//同意
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    public void saveAccountAfterLoginSuccess(){
        // Reads the phone and password as they are typed now, so this should be called before the
        // fields change.
        String accountName = etMobilePhone.getText().toString();
        String password = etNewPwd.getText().toString();
        loginPresenter.saveAccount(getActivity(), accountName, password);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops further ticks from touching the button after the fragment is gone.
        if(disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }
        // Dismissing here keeps the dialog window from outliving the fragment's activity.
        if(privacyDialog!=null&&privacyDialog.isShowing()){
            privacyDialog.dismiss();
        }
    }
}
