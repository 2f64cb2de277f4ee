/*
 * Static checks on the device's network. isWifi asks whether the active network uses Wi‑Fi.
 * isWifiProxy reports true when an HTTP proxy is configured or when the ComicModule check returns
 * true.
 */
package com.obvelio.carmate.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;

import com.obvelio.secsdk.core.ComicModule;

public class NetworkUtils {

    /**
     * Wifi 是否打开
     * @param context
     * @return
     */
    public static boolean isWifi(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // 获取网络的状况
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (cm != null) {
                // 获取当前的网络连接
                NetworkCapabilities actNw = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (actNw != null) {
                    // WIFI 传输
                    if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true;
                    }
                    // 蜂窝网络数据传输
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                }
            }
        } else {
            NetworkInfo nwi = cm.getActiveNetworkInfo();
            if (nwi != null && nwi.getType() == ConnectivityManager.TYPE_WIFI){
                return true;
            }
        }
        return false;
    }

    /**
     * 是否开启代理、抓包
     * @param context
     * @return
     */
    public static boolean isWifiProxy(final Context context) {
        final boolean IS_ICE_CREAM_SANDWICH = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        // From API 14 on, the proxy comes from the http.proxyHost and http.proxyPort system
        // properties, and a missing port becomes -1, meaning no proxy. A non-numeric port makes
        // parseInt throw NumberFormatException.
        if (IS_ICE_CREAM_SANDWICH) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        // && binds tighter than ||, so the result is true when a host is set and the port is not
        // -1. The ComicModule check alone also suffices: an empty host with a true check gives
        // true. When the proxy test already holds, ComicModule is never constructed.
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1) || new ComicModule().checkAppIsAttacked();
    }

}
