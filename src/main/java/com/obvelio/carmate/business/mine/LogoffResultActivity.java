/*
 * Shows the account cancellation result screen, whose OK button posts a QuitTokenRequest carrying
 * the current token. When the server replies, the saved password under key_password is overwritten
 * with an empty string and AtyContainer.quitToLogin takes over navigation. On error, only
 * ProgressDispose's own handling runs and the stored password stays.
 */
package com.obvelio.carmate.business.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.obvelio.carmate.AtyContainer;
import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.token.QuitTokenRequest;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.SPUtils;

public class LogoffResultActivity extends NormalActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("注销账号");
        setBaseContentView(R.layout.activity_logoff_result);
        initView();
    }

    private void initView() {
        Button btnOk = findViewById(R.id.btn_ok);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token is read from MyApplication at click time, not when the screen opens.
                QuitTokenRequest quitTokenRequest = new QuitTokenRequest(MyApplication.mApplication.getToken());
                HttpApis.httpPost(quitTokenRequest, LogoffResultActivity.this,
                        new ProgressDispose<Object>(LogoffResultActivity.this,
                                "退出登录中。。。") {
                    @Override
                    public void onNext(Object object) {
                        // The password is cleared before quitToLogin runs, so the login screen
                        // finds no stored password.
                        SPUtils.put(LogoffResultActivity.this, "key_password", "");
                        AtyContainer.getInstance().quitToLogin(LogoffResultActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            }
        });
    }
}
