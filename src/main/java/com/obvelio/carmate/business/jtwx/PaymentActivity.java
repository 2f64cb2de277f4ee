/*
 * Shows the order amount handed over by the previous screen and, when the pay button is tapped,
 * passes a WeChat Pay request built from the SubmitOrderResult to the WeChat app through the
 * OpenSDK. The outcome arrives later as a PayResultMessage on EventBus. This activity receives it
 * on the main thread while it is registered, from onCreate until onDestroy. A success code sets
 * result 1 and closes the screen so the caller can react; cancel and other errors only show a
 * toast and keep the screen open.
 */
package com.obvelio.carmate.business.jtwx;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.order.response.SubmitOrderResult;
import com.obvelio.carmate.dialog.DialogUtils;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.ConstantsUtil;
import com.obvelio.carmate.utils.PublicUtils;
import com.obvelio.carmate.utils.ToastUtil;
import com.obvelio.carmate.wxapi.PayResultMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentActivity extends NormalActivity {

    TextView tvMoney;
    Button btnPay;
    private SubmitOrderResult payParams;

    IWXAPI msgApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_jtwx_payment);
        // Registration is paired with the unregister in onDestroy; without it onGetMessage is
        // never called and the payment result is lost.
        EventBus.getDefault().register(this);
        setToolbarTitle("支付");
        // The caller must put a SubmitOrderResult under "pay_params", since initView and
        // registerApp both dereference it immediately.
        payParams = (SubmitOrderResult) getIntent().getSerializableExtra("pay_params");
        initView();
        // The API object is created with the app constant id, then registered with the app id that
        // the order response carries.
        msgApi = WXAPIFactory.createWXAPI(this, ConstantsUtil.APP_ID);
        msgApi.registerApp(payParams.getAppId());
    }

    private void initView(){
        tvMoney = findViewById(R.id.tv_money_value);
        tvMoney.setText("￥" + payParams.getAmount());
        btnPay = findViewById(R.id.btn_pay);
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A request is only sent when WeChat is installed; otherwise the user gets an
                // alert and nothing is sent.
                if (PublicUtils.isWeixinAvilible(PaymentActivity.this)){
                    PayReq req = new PayReq();
                    req.appId = payParams.getAppId();
                    req.partnerId = payParams.getPartnerId();
                    req.prepayId = payParams.getPrepayId();
                    // "Sign=WXPay" is the fixed package value for WeChat app payments; every other
                    // field is copied unchanged from the server response that the sign covers.
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = payParams.getNonceStr();
                    req.timeStamp = payParams.getTimestamp();
                    req.sign = payParams.getSign();
                    msgApi.sendReq(req);
                }else{
                    DialogUtils.showAlert(PaymentActivity.this, "检测到手机未安装微信，无法使用微信支付购买课程。");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultMessage message) {
        // 1 means paid, -2 means cancelled and any other code is a failure; for example -1 shows
        // the generic failure toast and leaves the screen open for another attempt.
        if (message.getCode() == 1) {
            ToastUtil.show(this, "支付成功。");
            setResult(1);
            finish();
        } else if (message.getCode() == -2) {
            ToastUtil.show(this, "支付被取消。");
        } else {
            ToastUtil.show(this, "其它错误，支付失败。");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
