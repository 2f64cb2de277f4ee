/*
 * Lets the user draw a signature, saves it as a PNG in the app cache and uploads it with the
 * user's suId and the launching intent's planId. Save runs save and then upload, Clear wipes the
 * canvas, and Quit and the back key both finish through quitSign. quitSign returns result code 1
 * with a "signed" flag that tells whether an upload succeeded during this activity instance.
 */
package com.obvelio.carmate.business.learn_course;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.learn_course.request.UploadSignImgRequest;
import com.obvelio.carmate.business.login.bean.LoginResult;
import com.obvelio.carmate.customview.PaintView;
import com.obvelio.carmate.dialog.DialogUtils;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Calendar;

public class SignUserNameActivity extends NormalActivity implements View.OnClickListener{

    PaintView paintView;

    Button btnSave;
    Button btnClear;
    Button btnQuit;
    TextView tvTips;

    /**
     * Set to true only in the upload success callback; quitSign reads it to build the result.
     */
    boolean hasAddSignSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_user_name);

        initView();
    }

    private void initView() {
        paintView = findViewById(R.id.pv_sign);

        btnSave = findViewById(R.id.btn_save);
        btnSave.setOnClickListener(this);
        btnClear = findViewById(R.id.btn_clear);
        btnClear.setOnClickListener(this);
        btnQuit = findViewById(R.id.btn_quit);
        btnQuit.setOnClickListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void clearPaintView() {
        paintView.clear();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btn_save) {
            try {
                Calendar calendar = Calendar.getInstance();
                // Fields are joined without padding, and Calendar.MONTH counts from 0, so March
                // appears as 2; 9:07:03 contributes "973".
                String fileName = calendar.get(Calendar.YEAR) + ""
                        + calendar.get(Calendar.MONTH) + ""
                        + calendar.get(Calendar.DAY_OF_MONTH) + ""
                        + calendar.get(Calendar.HOUR_OF_DAY) + ""
                        + calendar.get(Calendar.MINUTE) + ""
                        + calendar.get(Calendar.SECOND) + ".png";
                String savedPath = MyApplication.getCurrentAppCachePath() + "/" + fileName;
                // If the file cannot be written, the catch shows a toast and no upload is
                // attempted.
                paintView.saveToFile(savedPath);

                uploadSignImg(new File(savedPath));
            } catch (FileNotFoundException ex) {
                Toast.makeText(this, "保存失败！\n" + ex, Toast.LENGTH_LONG).show();
            }

        } else if(view.getId() == R.id.btn_clear) {
            clearPaintView();

        } else if(view.getId() == R.id.btn_quit){
            quitSign();
        }
    }

    private void uploadSignImg(File file) {
        UploadSignImgRequest request = new UploadSignImgRequest();
        LoginResult loginResult = getLoginResult();
        // A missing login or a null suId stops the method with a toast before any request is sent.
        if (loginResult != null && loginResult.getSuId() != null) {
            request.setSuId(getLoginResult().getSuId());
        } else {
            ToastUtil.show(this, "用户信息不存在，请重新登录");
            return;
        }

        // The caller must put a "planId" string extra in the launching intent; without it nothing
        // is uploaded.
        String planId = getIntent().getStringExtra("planId");
        if (planId == null) {
            ToastUtil.show(this, "培训计划id异常");
            return;
        }
        request.setTrainingPlanId(planId);
        request.setImageFile(file);
        request.buildRequestBody();
        HttpApis.httpPost(request, this, new ProgressDispose<String>(this,"上传签名中...") {
            @Override
            public void onNext(String result) {
                // Set before the dialog, so Back or Quit also report success even if the user
                // chooses to stay.
                hasAddSignSuccess = true;
                DialogUtils.showAlert(SignUserNameActivity.this,"提示", "签名上传成功，是否退出签名界面？"
                        , true, "退出"
                        , "不退出"
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                hasAddSignSuccess = true;
                                quitSign();
                            }
                        }
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
            }

            @Override
            public void onError(Throwable e) {
                // Failure goes to ProgressDispose's default handling and leaves hasAddSignSuccess
                // unchanged.
                super.onError(e);
            }
        });
    }

    // 退出签名页面
    private void quitSign() {
        Intent intent = new Intent();
        intent.putExtra("signed", hasAddSignSuccess); // 是否已成功上传
        // Result code 1 is used, not RESULT_OK (which is -1), so the caller has to check for 1.
        setResult(1, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through quitSign, so the caller gets the "signed" result here too.
        quitSign();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
