/*
 * Stores and reads simple values in the private "share_data" preferences file. The typed accessor
 * is chosen by an instanceof check on the stored value or on the default, and every other type
 * falls through to String.
 */
package com.obvelio.carmate.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取工具。按默认值（或存入值）的类型选择存取方法，支持 String、Integer、
 * Boolean、Float、Long。
 */
public class SPUtils {

    /** 保存在手机里面的文件名 */
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据。null 或其它类型按 String 保存。
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates the in-memory values at once and writes to disk asynchronously, so a get
        // right after put already sees the new value.
        editor.apply();
    }

    /**
     * 读取数据，类型由默认值决定。没有保存过时返回默认值。
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default reads as a String with a null fallback. SharedPreferences throws
        // ClassCastException when the default's type differs from the stored one, e.g. put(key, 5)
        // followed by get(key, "0").
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
