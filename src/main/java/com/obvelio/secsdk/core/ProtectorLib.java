/*
 * Declares the JNI methods that ComicModule calls. Their bodies come from the native library
 * loaded once when this class initializes.
 */
package com.obvelio.secsdk.core;

import android.content.Context;

/**
 * Native bindings from the "obvelio-protector" library. Every method needs that library loaded.
 */
public class ProtectorLib {

    static {
        try {
            // Runs during class initialization, before any of the native methods below can be
            // bound.
            System.loadLibrary("obvelio-protector");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an int status; ComicModule.init ignores it.
     */
    public native int init(Context mContext);

    public native boolean checkSu();

    public native boolean checkDebuging();

    public native boolean detectXposed();

    public native boolean checkPort23946ByTcp();

    public native boolean searchObjProcess();

    public native boolean checkWchanStatus();

    public native String sign(String xOriginData);

    public native String encodeR(String xOriginData);

    public native String encode(String xOriginData);

    public native String encode2(String value1, String value2);

    public native String encode3(String value1, String value2, String value3);

}
