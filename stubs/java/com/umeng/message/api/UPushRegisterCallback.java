// Stand-in for Umeng push (com.umeng.message.api): the device registration callback umeng/PushHelper
// implements.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String description);
}
