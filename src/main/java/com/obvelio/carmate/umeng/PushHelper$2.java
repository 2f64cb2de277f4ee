/*
 * Message handler extending UmengMessageHandler whose hooks for custom messages, arriving
 * notifications and building the Notification to display are all native.
 */
package com.obvelio.carmate.umeng;

import android.app.Notification;
import android.content.Context;

import com.obvelio.KDVmp;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

/**
 * 自定义消息的回调方法
 */
class PushHelper$2 extends UmengMessageHandler {
    static {
        // Runs at class initialization, before any native hook here can be invoked.
        KDVmp.registerJni(0, 751, -1);
    }

    PushHelper$2() {
    }

    @Override
    public native void dealWithCustomMessage(Context context, UMessage msg);

    /**
     * 通知的回调方法（通知送达时会回调）
     */
    @Override
    public native void dealWithNotificationMessage(Context context, UMessage msg);

    @Override
    public native Notification getNotification(Context context, UMessage msg);
}
