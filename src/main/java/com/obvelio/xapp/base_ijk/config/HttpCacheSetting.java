/*
 * Keeps one application-wide video cache proxy. init keeps only the first context it is given, and
 * the proxy itself is built on the first call to getHttpProxyCacheServer. Both methods are
 * synchronized, so concurrent first calls still create a single proxy.
 */
package com.obvelio.xapp.base_ijk.config;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * 视频边播边缓存：全局一个本地代理服务，播放地址经 getProxyUrl 转换后由代理下载并缓存
 */
public class HttpCacheSetting {

    private static Context appContext;
    private static HttpProxyCacheServer httpProxyCacheServer;

    /**
     * 记住应用Context，代理在第一次取用时才创建（XPlayer创建时调用）
     */
    public static synchronized void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /**
     * 取缓存代理，还没有任何XPlayer创建过时返回null
     */
    public static synchronized HttpProxyCacheServer getHttpProxyCacheServer() {
        if (httpProxyCacheServer == null && appContext != null) {
            httpProxyCacheServer = new HttpProxyCacheServer(appContext);
        }
        return httpProxyCacheServer;
    }
}
