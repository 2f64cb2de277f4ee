/*
 * Runs the login screen's network calls through HttpApis.httpPost and turns each response or
 * failure into a callback on the presenter passed to the constructor. Each call gets its own
 * ProgressDispose subscriber: register and both login calls construct it with the host and a
 * progress message, while the code request and the phone-info upload use the no-argument form.
 * Every onError override runs the base handling first and then reports to the presenter where that
 * call has a callback.
 */
package com.obvelio.carmate.business.login;

import android.util.Log;

import com.obvelio.carmate.business.login.bean.LoginResult;
import com.obvelio.carmate.business.login.bean.RegisterResult;
import com.obvelio.carmate.business.login.bean.request.MessageCodeRequest;
import com.obvelio.carmate.business.login.bean.request.RegisterRequest;
import com.obvelio.carmate.business.token.TokenLoginRequest;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.HttpResponseException;
import com.obvelio.carmate.http.JavaRequestBean;
import com.obvelio.carmate.http.ProgressDispose;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

public class LoginModel {
    private LoginContact.ILoginPresenter presenter;

    public LoginModel(LoginContact.ILoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Reports type 0 with the response body on success, and -1 with the exception message on
     * failure.
     */
    public void getMessageCode(RxFragment fragment, MessageCodeRequest request) {
        HttpApis.httpPost(request, fragment, new ProgressDispose<String>() {
            @Override
            public void onNext(String messageCodeResult) {
                Log.i("obvelio", messageCodeResult);
                presenter.onGetMessageCodeResult(0, messageCodeResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                presenter.onGetMessageCodeResult(-1, e.getMessage());
            }
        });
    }

    /**
     * On failure the presenter receives -1 with a null result and shows a fixed message instead.
     */
    public void register(RxFragment fragment, RegisterRequest request) {
        HttpApis.httpPost(request, fragment, new ProgressDispose<RegisterResult>(fragment, "数据请求中...") {
            @Override
            public void onNext(RegisterResult registerResult) {
                presenter.onRegisterResult(0, registerResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                presenter.onRegisterResult(-1, null);
            }
        });
    }

    /**
     * Success passes a null error, which the presenter treats as a completed login. Only an
     * HttpResponseException failure reaches the presenter, with its message as the error; any
     * other error gets only the base handling.
     */
    public void tokenLogin(RxAppCompatActivity activity, TokenLoginRequest request) {
        HttpApis.httpPost(request, activity, new ProgressDispose<LoginResult>(activity, "正在登录...") {
            @Override
            public void onNext(LoginResult loginResult) {
                presenter.onLoginResult(null, loginResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof HttpResponseException) {
                    presenter.onLoginResult(e.getMessage(), null);
                }
            }
        });
    }

    /**
     * Handles results in the same way as tokenLogin; LoginPresenter.login sends its signed
     * TokenLoginRequest through this method.
     */
    public void login(RxAppCompatActivity activity, JavaRequestBean request) {
        HttpApis.httpPost(request, activity, new ProgressDispose<LoginResult>(activity, "正在登录...") {
            @Override
            public void onNext(LoginResult loginResult) {
                presenter.onLoginResult(null, loginResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof HttpResponseException) {
                    presenter.onLoginResult(e.getMessage(), null);
                }
            }
        });
    }

    /**
     * The response is only logged, and neither outcome triggers a presenter callback.
     */
    public void upLoadPhoneInfo(RxAppCompatActivity activity, JavaRequestBean request) {
        HttpApis.httpPost(request, activity, new ProgressDispose<String>() {
            @Override
            public void onNext(String loginResult) {
                Log.i("upLoadPhoneInfo", loginResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
