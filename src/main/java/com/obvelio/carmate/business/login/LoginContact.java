/*
 * Defines the contract between login presenter and view: the presenter side takes raw results with
 * status codes, while the view side, implemented by LoginActivity, gets separate success and
 * failure callbacks.
 */
package com.obvelio.carmate.business.login;

import com.obvelio.carmate.business.login.bean.LoginResult;
import com.obvelio.carmate.business.login.bean.RegisterResult;
import com.obvelio.carmate.mvpbase.MvpView;

public interface LoginContact {
    interface ILoginPresenter {
        /**
         * Login results carry a String error code, while the other two results use int codes.
         */
        void onLoginResult(String errCode, LoginResult loginResult);
        void onRegisterResult(int code, RegisterResult loginResult);
        void onGetMessageCodeResult(int code, String message);
    }
    interface ILoginView extends MvpView {
        void onLoginSuccess(LoginResult loginResult);
        void onLoginFailed(String message, LoginResult loginResult);
        void onRegisterSuccess(RegisterResult registerResult);
        void onRegisterFailed(String message);
        void onGetMessageCodeSuccess(String message);
        void onGetMessageCodeFailed(String message);
    }
}
