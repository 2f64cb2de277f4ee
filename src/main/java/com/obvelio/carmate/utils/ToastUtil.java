/*
 * Shows one toast at a time: the shared static Toast is cancelled before a new one is made, and
 * calls from other threads are reposted to the main looper.
 */
package com.obvelio.carmate.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast 工具类。新的提示会取消上一条还在显示的提示，非主线程调用时转到主线程显示。
 */
public class ToastUtil {

    private static Toast sToast;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void show(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void show(final Context context, final CharSequence message, final int duration) {
        // 没有上下文或提示内容为空时不显示
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Reposting to the main thread means sToast is read and replaced only on that thread, so
        // cancel and replace cannot interleave.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    show(context, message, duration);
                }
            });
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        // The application context is used when available so the static toast does not keep an
        // Activity alive.
        Context appContext = context.getApplicationContext();
        sToast = Toast.makeText(appContext != null ? appContext : context, message, duration);
        sToast.show();
    }
}
