/*
 * Shows a guide screen whose single button copies a string resource to the clipboard, then tries
 * to open another installed app at its launcher screen. If that launch throws, a toast asks the
 * user to open the app by hand.
 */
package com.obvelio.carmate.business.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obvelio.carmate.R;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.ToastUtil;

/**
 * 功能:微信客服指引
 **/
public class WeiXinGuideActivity extends NormalActivity implements View.OnClickListener{

    TextView btn_sure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.weixin_guide_fragment);

        initView();
    }

    public void initView() {
        setToolbarTitle("微信客服指引");
        btn_sure = findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // An explicit component with ACTION_MAIN and CATEGORY_LAUNCHER opens the target app's home
        // screen, and FLAG_ACTIVITY_NEW_TASK runs it in its own task.
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        // The text is copied before the launch is tried, so it stays on the clipboard even when
        // the launch fails; a null clipboard service just skips the copy.
        ClipboardManager cm = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label",getString(R.string.weixin_kefu));
        if (cm != null) {
            cm.setPrimaryClip(mClipData);
        }
        // Any exception from starting the activity, such as the target app not being installed, is
        // caught and shown as a toast; the request code 0 is not read anywhere in this class.
        try {
            startActivityForResult(intent, 0);
        } catch (Exception e) {
            ToastUtil.show(this,"自动打开微信失败，请确认已安装微信或手动打开");
        }
    }
}
