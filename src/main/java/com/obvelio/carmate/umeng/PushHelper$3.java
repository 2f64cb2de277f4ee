/*
 * Handles notification clicks by overriding the UmengNotificationClickHandler actions for
 * launching the app, opening an activity and dismissing the notification, each declared native.
 */
package com.obvelio.carmate.umeng;

import android.content.Context;

import com.obvelio.KDVmp;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

/**
 * 通知被点击后动作的回调方法
 */
class PushHelper$3 extends UmengNotificationClickHandler {
    static {
        KDVmp.registerJni(0, 753, -1);
    }

    PushHelper$3() {
    }

    @Override
    public native void launchApp(Context context, UMessage msg);

    @Override
    public native void openActivity(Context context, UMessage msg);

    @Override
    public native void dismissNotification(Context context, UMessage msg);

}
