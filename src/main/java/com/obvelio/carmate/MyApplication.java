/*
 * Holds the process-wide login state (token, refresh token, login result) and a greenDAO session
 * opened on first use. All of it is reached through the static mApplication, which onCreate sets.
 * initOkHttpClient builds clients whose interceptor reads the token on every request, so a login
 * or logout takes effect without rebuilding the client. A lifecycle callback counts started
 * activities and shows a toast when the count falls to zero, unless showBackgroundTips was turned
 * off first. Each time the count rises from zero, the flag is turned back on.
 */
package com.obvelio.carmate;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import com.obvelio.carmate.business.login.bean.LoginResult;
import com.obvelio.carmate.greendao.gen.DaoMaster;
import com.obvelio.carmate.greendao.gen.DaoSession;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MyApplication extends Application {
    /**
     * Set in onCreate; every static helper here dereferences it, so calling one before then throws
     * NullPointerException.
     */
    public static MyApplication mApplication;

    private String token;
    private String refreshToken;
    private LoginResult loginResult;
    private DaoSession session;
    /**
     * 切到后台时是否提示；拍照、选图等主动离开前置为 false
     */
    private boolean showBackgroundTips = true;
    /**
     * Number of activities that have passed onStart but not onStop; zero means no page of the app
     * is visible.
     */
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        registerActivityLifecycleCallbacks(new BackgroundTipsCallbacks());
    }

    /**
     * 所有请求共用的 OkHttpClient，已登录时带上 token
     */
    public static OkHttpClient initOkHttpClient() {
        // Each call builds a separate client with a 15 s connect timeout and 30 s read and write
        // timeouts.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read per request, not when the client is built; a null or empty
                    // token leaves the request as it was, while token abc adds the header
                    // Authorization: Bearer abc.
                    String token = mApplication.getToken();
                    if (token != null && !token.isEmpty()) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    /**
     * 应用缓存目录，外部存储不可用时使用内部缓存
     */
    public static String getCurrentAppCachePath() {
        // getExternalCacheDir returns null when shared storage is not available, so the internal
        // cache directory is used instead.
        File dir = mApplication.getExternalCacheDir();
        if (dir == null) {
            dir = mApplication.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    public String getVersionName() {
        try {
            // Returns an empty string if the package lookup fails.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public DaoSession getSession() {
        // Opened on the first call with the database name carmate.db; later calls reuse the same
        // session.
        if (session == null) {
            session = DaoMaster.newDevSession(this, "carmate.db");
        }
        return session;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public LoginResult getLoginResult() {
        return loginResult;
    }

    public void setLoginResult(LoginResult loginResult) {
        this.loginResult = loginResult;
    }

    public void setShowBackgroundTips(boolean showBackgroundTips) {
        this.showBackgroundTips = showBackgroundTips;
    }

    private class BackgroundTipsCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            // Post-increment compares the old count, so only the change from 0 to 1 resets the
            // flag; a false set before going to the camera therefore lasts only until the app
            // comes back.
            if (startedActivities++ == 0) {
                showBackgroundTips = true;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Pre-decrement fires only when the last started activity stops; isFinishing rules out
            // a stop caused by closing that page, for example backing out of the last screen.
            if (--startedActivities == 0 && showBackgroundTips && !activity.isFinishing()) {
                Toast.makeText(mApplication, getString(R.string.app_name) + "已进入后台运行", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
