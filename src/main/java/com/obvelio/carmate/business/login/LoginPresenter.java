/*
 * Presenter for the login screen: it keeps the current login mode, validates input, builds request
 * beans for a LoginModel and relays the model's callbacks to the view obtained from getView. The
 * mode starts as password login and changes only through setLoginMode, which the fragment calls
 * before reconfiguring its fields. For the code and register requests, phone numbers and passwords
 * are reversed and RSA-encrypted with the embedded public key, while login sends a
 * TokenLoginRequest signed through ComicModule. A successful login result is stored on
 * MyApplication, where uploadPhoneInfo later reads it.
 */
package com.obvelio.carmate.business.login;

import android.content.Context;
import android.text.Editable;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.business.login.bean.LoginResult;
import com.obvelio.carmate.business.login.bean.RegisterResult;
import com.obvelio.carmate.business.login.bean.request.LoginRequest;
import com.obvelio.carmate.business.login.bean.request.MessageCodeRequest;
import com.obvelio.carmate.business.login.bean.request.RegisterRequest;
import com.obvelio.carmate.business.token.TokenLoginRequest;
import com.obvelio.carmate.http.fbean.F3Request;
import com.obvelio.carmate.mvpbase.BaseMvpPresenter;
import com.obvelio.carmate.utils.PublicUtils;
import com.obvelio.carmate.utils.RSAUtils;
import com.obvelio.carmate.utils.SPUtils;
import com.obvelio.secsdk.core.ComicModule;
import com.obvelio.security.bean.PhoneInfoRequest;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.Map;

public class LoginPresenter extends BaseMvpPresenter<LoginContact.ILoginView> implements LoginContact.ILoginPresenter {
    LoginModel model;
    public static final int LOGIN_MODE_PWD = 1;  //1：账号密码方式登录
    public static final int LOGIN_MODE_MSG_CODE = 2; //2：短信验证码方式登录
    private int loginMode = LOGIN_MODE_PWD;
    // RSA public key used to encrypt phone numbers and passwords
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCEL08ycxOggoJVByD74DAXAn4s6pE/zLJbBV8Xy/8c1647lJlYwNX165YWr17PQFtCyxzc1SiTpKgc/EjVVMHxSk8A+SOKBJMDMUNhFtpDvJ1/6e9mXJMiIoLtd2y6bASMmKqeAuLaaPlaYzGaTXvLFbEVFRHWKmdOmxhzzEcQ1wIDAQAB";

    public LoginPresenter() {
        model = new LoginModel(this);
    }

    /**
     * The phone string is reversed before encryption, so "12345" is encrypted as "54321", and the
     * request is marked with RSA_NONE as its cipher algorithm.
     */
    public void getMessageCode(RxFragment fragment, String phone) {
        StringBuffer msg = new StringBuffer(phone);
        MessageCodeRequest messageCodeRequest = new MessageCodeRequest();
        String encodeResult = RSAUtils.encryptByPublic(msg.reverse().toString(), PUBLIC_KEY);
        messageCodeRequest.setUserUnique(encodeResult);
        messageCodeRequest.setCipherAlgorithm(RSAUtils.RSA_NONE);
        model.getMessageCode(fragment, messageCodeRequest);
    }

    @Override
    public void onGetMessageCodeResult(int type, String result) {
        if (type == 0) {
            getView().onGetMessageCodeSuccess(result);
        } else {
            getView().onGetMessageCodeFailed(result);
        }
    }

    /**
     * Phone and password are each reversed and encrypted separately; unlike the code request, this
     * one is marked RSA_ECB, and the SMS code is sent as entered.
     */
    public void register(RxFragment fragment, String phone, String smsCode, String password) {
        RegisterRequest registerRequest = new RegisterRequest();
        StringBuilder msg = new StringBuilder(phone);
        StringBuilder pwd = new StringBuilder(password);
        String encodeResult = RSAUtils.encryptByPublic(msg.reverse().toString(), PUBLIC_KEY);
        String encodePwd = RSAUtils.encryptByPublic(pwd.reverse().toString(), PUBLIC_KEY);
        registerRequest.setMobilePhone(encodeResult);
        registerRequest.setPassword(encodePwd);
        registerRequest.setSmsCode(smsCode);
        registerRequest.setCipherAlgorithm(RSAUtils.RSA_ECB);
        model.register(fragment, registerRequest);
    }

    @Override
    public void onRegisterResult(int type, RegisterResult registerResult) {
        if (type == 0) {
            getView().onRegisterSuccess(registerResult);
        } else {
            getView().onRegisterFailed("注册失败");
        }
    }

    public void login(RxAppCompatActivity activity, Editable account, Editable pwd) {
        // Because of the lowercasing, an ID-card number ending in "X" is validated and sent with
        // "x".
        String acc = account.toString().toLowerCase();
        String pass = pwd.toString();
        // Checks run in a fixed order and stop at the first failure: empty account, then account
        // format for the mode (password mode accepts a phone or ID-card number, code mode only a
        // phone number), then an empty password or code, each with its own message.
        if (loginMode == LOGIN_MODE_PWD && acc.trim().isEmpty()) {
            getView().onLoginFailed("请输入登录账号", null);
            return;
        }
        if (loginMode == LOGIN_MODE_MSG_CODE && acc.trim().isEmpty()) {
            getView().onLoginFailed("请输入手机号", null);
            return;
        }
        if (loginMode == LOGIN_MODE_PWD && !PublicUtils.isMobileNO(acc) && !PublicUtils.IDCardValidate(acc)) {
            getView().onLoginFailed("请输入正确的手机号或者身份证号", null);
            return;
        }
        if (loginMode == LOGIN_MODE_MSG_CODE && !PublicUtils.isMobileNO(acc)) {
            getView().onLoginFailed("请输入正确的手机号", null);
            return;
        }
        if (pass == null || pass.isEmpty()) {
            if (loginMode == LOGIN_MODE_PWD) {
                getView().onLoginFailed("请输入密码", null);
            } else {
                getView().onLoginFailed("请输入短信验证码", null);
            }
            return;
        }
        LoginRequest request = new LoginRequest();
        request.setUserUnique(acc);
        // The second input goes into the password slot or the SMS-code slot depending on the mode,
        // which also chose the validation above.
        if (loginMode == LOGIN_MODE_PWD) {
            request.setPassword(pass);
        } else {
            request.setSmsCode(pwd.toString());
        }
        String signString = request.getSignString();
        ComicModule cb = new ComicModule();
        // encodeA supplies the "value1" and "key" entries, and the signature covers the sign
        // string joined to that key by "|||||".
        Map<String, String> result = cb.encodeA(signString);
        String v1 = result.get("value1");
        String key = result.get("key");
        String sign = cb.signR(signString + "|||||" + key);
        final LoginRequest todoRequest = request;
        F3Request request2 = new F3Request() {
            @Override
            public String method() {
                return todoRequest.method();
            }
        };
        request2.setF1(v1);
        request2.setF2(key);
        request2.setF3(sign);
        // model.login receives a TokenLoginRequest built from these three values.
        TokenLoginRequest request3 = new TokenLoginRequest(v1, key, sign);
        model.login(activity, request3);

    }

    /**
     * Must run after a successful login, because it reads the suId from the result that
     * onLoginResult stored on MyApplication.
     */
    public void uploadPhoneInfo(RxAppCompatActivity activity) {
        String appVersion = MyApplication.mApplication.getVersionName();
        PhoneInfoRequest phoneInfoRequest = new PhoneInfoRequest();
        phoneInfoRequest.setAppVersion(appVersion);
        phoneInfoRequest.setSystem(1);
        phoneInfoRequest.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        new ComicModule();
        model.upLoadPhoneInfo(activity, phoneInfoRequest);
    }

    @Override
    public void onLoginResult(String error, LoginResult loginResult) {
        // A null or empty error counts as success; the result is stored on MyApplication before
        // the view is told, so the view's success handling can read it there.
        if (error == null || error.isEmpty()) {
            MyApplication.mApplication.setLoginResult(loginResult);
            getView().onLoginSuccess(loginResult);
        } else {
            getView().onLoginFailed(error, loginResult);
        }
    }

    /**
     * Stores the account under the key that LoginFragment.initView reads to prefill the account
     * field.
     */
    public void saveAccount(Context context, String acc, String pwd) {
        SPUtils.put(context, "key_user_name", acc);
    }

    public int getLoginMode() {
        return loginMode;
    }

    /**
     * Flips between the two modes, so successive presses of the fragment's switch link alternate
     * them.
     */
    public void setLoginMode() {
        if (loginMode == LOGIN_MODE_PWD) {
            loginMode = LOGIN_MODE_MSG_CODE;
        } else {
            loginMode = LOGIN_MODE_PWD;
        }
    }
}
