/*
 * Hosts the login and registration screens as two fragments in one container, both built with the
 * same presenter, and acts as the view receiving that presenter's results. onCreate shows the
 * login fragment, alerts the user when launched with a token_error extra, and starts a version
 * check. The toolbar's right button and the back key switch between the fragments, using the login
 * fragment's visibility to tell which one is showing. A successful login reports phone info, saves
 * the account through whichever fragment is visible, and replaces this screen with MainActivity.
 */
package com.obvelio.carmate.business.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.MainActivity;
import com.obvelio.carmate.business.login.bean.LoginResult;
import com.obvelio.carmate.business.login.bean.RegisterResult;
import com.obvelio.carmate.dialog.DialogUtils;
import com.obvelio.carmate.mvpbase.BaseMvpActivity;
import com.obvelio.carmate.utils.ToastUtil;
import com.obvelio.carmate.utils.Version;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContact.ILoginView, View.OnClickListener {

    LoginFragment loginFragment;
    RegisterFragment registerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("登录");
        setToolbarRight("注册");
        setToolbarRightOnclickListen(this);
        initFragments();
        receiveDate();
        checkAppVersion();
    }

    private void receiveDate() {
        Intent intent = getIntent();
        if (intent != null) {
            String tokenError = intent.getStringExtra("token_error");
            // Only the presence of the extra matters; its value is not read beyond the null check.
            if (tokenError != null) {
                DialogUtils.showAlert(LoginActivity.this, "提示", "此账号已在另一台设备登录，如非本人操作，请修改密码。", false, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    private void initFragments(){
        // Both fragments receive the same presenter instance this activity holds.
        loginFragment = LoginFragment.getInstance(presenter);
        registerFragment = RegisterFragment.getInstance(presenter);
        commitFragment(R.id.baseLayout, loginFragment);
    }

    private void switchFragment(){
        // The toolbar is relabelled so the title names the screen now shown and the right button
        // names the other one.
        if (loginFragment.isVisible()) {
            setToolbarTitle("注册");
            setToolbarRight("登录");
            commitFragment(R.id.baseLayout, registerFragment);
        } else {
            setToolbarTitle("登录");
            setToolbarRight("注册");
            commitFragment(R.id.baseLayout, loginFragment);
        }
    }

    /**
     * 版本检测更新
     */
    private void checkAppVersion() {
        Version.checkApk(this, new Version.CheckUpdateInterface() {
            @Override
            public void needUpdate(boolean isNeed) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switchFragment();
    }

    @Override
    public void onGetMessageCodeSuccess(String code) {

    }

    @Override
    public void onGetMessageCodeFailed(String message) {

    }

    @Override
    public void onRegisterSuccess(RegisterResult loginResult) {
        // A successful registration moves straight on to logging in through the registration
        // fragment, without switching back to the login screen.
        registerFragment.login(this);
    }

    @Override
    public void onRegisterFailed(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void onLoginSuccess(LoginResult loginResult) {
        presenter.uploadPhoneInfo(this);
        // The visible fragment is the one whose form was used, so it is the one asked to save the
        // account; finish is called before startActivity, but the new activity still launches.
        if (loginFragment.isVisible()) {
            loginFragment.saveAccountAfterLoginSuccess();
        } else {
            registerFragment.saveAccountAfterLoginSuccess();
        }
        ToastUtil.show(getApplicationContext(), "登录成功");
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onLoginFailed(String message, LoginResult loginResult) {
        ToastUtil.show(this, message);
    }

    @Override
    protected void onResume() {
        // Cleared before super.onResume on every resume, so coming back to this screen discards
        // whatever token the application held.
        MyApplication.mApplication.setToken(null);//token置空
        super.onResume();
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the activity only from the login screen; from registration it swaps the
        // login fragment back in and resets the toolbar.
        if (loginFragment.isVisible()) {
            super.onBackPressed();
        } else {
            setToolbarTitle("登录");
            setToolbarRight("注册");
            commitFragment(R.id.baseLayout, loginFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
