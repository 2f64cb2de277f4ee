/*
 * Wraps ProtectorLib's native checks and encoders in methods that never throw. Each method catches
 * Exception, prints the stack trace and returns false or null instead. The signR, encodeR and
 * encodeA methods return null for null or empty input without calling native code. The encodeA
 * overloads split the native string on "###" into a map with value1, value2 and value3 in order,
 * and "key" for the last required part.
 */
package com.obvelio.secsdk.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ComicModule {
    /**
     * Each ComicModule owns its own ProtectorLib. The native library is loaded by that class's
     * static block, not by init.
     */
    public ProtectorLib mProtectorLib = new ProtectorLib();

    public boolean checkAppIsAttacked() {
        // Uses a new ComicModule rather than this one, so both checks run on a separate
        // ProtectorLib whose init has not been called here.
        ComicModule nComicModule = new ComicModule();
        // both checks always run
        boolean debugging = nComicModule.checkDebuging();
        boolean portOpen = nComicModule.checkPort23946ByTcp();
        // The result is true if either check reports true; a check that throws counts as false.
        return debugging || portOpen;
    }

    public void init(Context mContext) {
        try {
            // The int returned by the native init is discarded.
            mProtectorLib.init(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean checkSu() {
        // An exception gives false, the same value as a negative result, so callers cannot tell
        // the two apart.
        try {
            return mProtectorLib.checkSu();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean checkDebuging() {
        try {
            return mProtectorLib.checkDebuging();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean detectXposed() {
        try {
            return mProtectorLib.detectXposed();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean checkPort23946ByTcp() {
        try {
            return mProtectorLib.checkPort23946ByTcp();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean searchObjProcess() {
        try {
            return mProtectorLib.searchObjProcess();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean checkWchanStatus() {
        try {
            return mProtectorLib.checkWchanStatus();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public String signR(String xOriginData) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the native sign
        // call.
        if (TextUtils.isEmpty(xOriginData)) {
            return null;
        }
        try {
            return mProtectorLib.sign(xOriginData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public String encodeR(String xOriginData) {
        if (TextUtils.isEmpty(xOriginData)) {
            return null;
        }
        try {
            return mProtectorLib.encodeR(xOriginData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Example: the native result "A###B" gives {value1=A, key=B}. An empty result, or one with no
     * "###", returns null. Any parts after the second are ignored.
     */
    public Map<String, String> encodeA(String xOriginData) {
        if (TextUtils.isEmpty(xOriginData)) {
            return null;
        }
        try {
            String xResult = mProtectorLib.encode(xOriginData);
            if (TextUtils.isEmpty(xResult)) {
                return null;
            }
            // String.split takes a regex, but "###" has no special characters, so it splits on the
            // literal text. Trailing empty parts are dropped, so "A###" yields one element and
            // returns null.
            String[] plainArray = xResult.split("###");
            if (plainArray == null || plainArray.length < 2) {
                return null;
            }
            Map<String, String> map = new HashMap<String, String>();
            map.put("value1", plainArray[0]);
            map.put("key", plainArray[1]);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Both values must be non-empty. The native result needs at least three parts, mapped in order
     * to value1, value2 and key.
     */
    public Map<String, String> encodeA(String value1, String value2) {
        if (TextUtils.isEmpty(value1) || TextUtils.isEmpty(value2)) {
            return null;
        }
        try {
            String xResult = mProtectorLib.encode2(value1, value2);
            if (TextUtils.isEmpty(xResult)) {
                return null;
            }
            String[] plainArray = xResult.split("###");
            if (plainArray == null || plainArray.length < 3) {
                return null;
            }
            Map<String, String> map = new HashMap<String, String>();
            map.put("value1", plainArray[0]);
            map.put("value2", plainArray[1]);
            map.put("key", plainArray[2]);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Example: "a###b###c###k" gives value1=a, value2=b, value3=c, key=k. Fewer than four parts
     * returns null.
     */
    public Map<String, String> encodeA(String value1, String value2, String value3) {
        if (TextUtils.isEmpty(value1) || TextUtils.isEmpty(value2) || TextUtils.isEmpty(value3)) {
            return null;
        }
        try {
            String xResult = mProtectorLib.encode3(value1, value2, value3);
            if (TextUtils.isEmpty(xResult)) {
                return null;
            }
            String[] plainArray = xResult.split("###");
            if (plainArray == null || plainArray.length < 4) {
                return null;
            }
            Map<String, String> map = new HashMap<String, String>();
            map.put("value1", plainArray[0]);
            map.put("value2", plainArray[1]);
            map.put("value3", plainArray[2]);
            map.put("key", plainArray[3]);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
