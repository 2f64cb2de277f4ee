/*
 * Receives the result of a push registration through UPushRegisterCallback, holding the
 * PushHelper$1 given to its constructor; both callbacks are implemented natively.
 */
package com.obvelio.carmate.umeng;

import com.obvelio.KDVmp;
import com.umeng.message.api.UPushRegisterCallback;

/**
 * 推送注册回调
 */
class PushHelper$1$1 implements UPushRegisterCallback {
    // 字段名由 native 层按名称访问
    final PushHelper$1 this$0;

    static {
        KDVmp.registerJni(0, 744, -1);
    }

    PushHelper$1$1(PushHelper$1 outer) {
        this.this$0 = outer;
    }

    @Override
    public native void onSuccess(String deviceToken);

    @Override
    public native void onFailure(String code, String description);
}
