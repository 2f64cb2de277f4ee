/*
 * Receives WeChat SDK callbacks for this app. onCreate and onNewIntent both hand the incoming
 * intent to the IWXAPI, which calls back into onResp. A pay response becomes a PayResultMessage on
 * the default EventBus, and the activity finishes in every branch.
 */
package com.obvelio.carmate.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.obvelio.carmate.R;
import com.obvelio.carmate.utils.ConstantsUtil;
import com.obvelio.carmate.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

		// Created here, before the first handleIntent call; onNewIntent uses this same field
		// without creating it again.
		api = WXAPIFactory.createWXAPI(this, ConstantsUtil.APP_ID);
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Keeps getIntent() in step with the latest delivery, since this activity instance can
		// receive more than one intent.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        // Only pay responses post a message; any other response type just closes the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// Code mapping: 0 posts 1; -2 posts -2 with a "payment cancelled" toast; any other
			// code posts -3 with a "parameter error" toast.
			if(resp.errCode == 0){
				EventBus.getDefault().post(new PayResultMessage(1));
				finish();
			}else if(resp.errCode == -2) {
                EventBus.getDefault().post(new PayResultMessage(-2));
				ToastUtil.show(WXPayEntryActivity.this, "您已取消付款!");
				finish();
			}else {
				EventBus.getDefault().post(new PayResultMessage(-3));
				ToastUtil.show(WXPayEntryActivity.this, "参数错误");
				finish();
			}
		}else {
			finish();
		}
	}

	private static final String TAG = "WXPayEntryActivity";
}
