/*
 * Thin wrappers over android.os.Environment that report whether external storage is mounted and
 * return the external storage root and the device data directory as path strings.
 */
package com.obvelio.carmate.utils;

import android.os.Environment;

/**
 * 存储路径工具
 */
public class FileUtils {

    /**
     * 是否挂载了 SD 卡（外部存储）
     */
    public static boolean ExistSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * SD 卡（外部存储）根目录
     */
    public static String getNormalSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * 手机内部存储的数据目录
     */
    public static String getPhoneCardPath() {
        return Environment.getDataDirectory().getPath();
    }
}
