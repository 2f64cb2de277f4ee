/*
 * Sets or clears the light-status-bar system UI flag on the window's decor view, so status bar
 * icons draw dark or light; it has an effect only on API 23 and above.
 */
package com.obvelio.carmate.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏工具类
 */
public class StatusBarUtil {

    /**
     * 设置状态栏文字颜色。dark 为 true 时为深色文字（适合浅色背景），Android 6.0 以下不处理。
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // Reading the current flags and changing only this bit keeps any other system UI flags
        // already set on the decor view.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
