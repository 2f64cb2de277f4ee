/*
 * Static push helper whose setup, main-process check and feature methods are all native, with the
 * static block calling KDVmp.registerJni before any of them runs; TAG is its only Java-side state.
 */
package com.obvelio.carmate.umeng;

import android.content.Context;

import com.obvelio.KDVmp;

/**
 * 友盟Push帮助类
 */
public class PushHelper {
    static {
        // Executes before the first call to any static method of this class, as class
        // initialization requires.
        KDVmp.registerJni(0, 191, 128078);
    }
    private static final String TAG = "PushHelper";

    // 供内部类读取 TAG，由 native 层按名称注册
    static native String access$000();

    /**
     * 预初始化函数
     */
    public native static void preInit(Context context);

    /**
     * 初始化函数
     */
    public static native void init(Context context);

    /**
     * 判断当前是否为主进程
     */
    public static native boolean isMainProcess(Context context);

    /**
     * 处理高级功能
     */
    private native static void pushAdvancedFunction(Context context);
    /**
     * 检测是否需要初始化推送
     */
    private native static boolean shouldInitPush(Context context);
}
