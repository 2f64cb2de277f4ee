/*
 * Checks the server for a newer build and runs the update. checkApk posts a GetVersion request and
 * compares the returned versionCode with the installed one. When the server's build is newer it
 * shows a forced or an optional dialog; on acceptance the package is downloaded through
 * FileDownLoad and the system installer is opened. The callback gets true as soon as the user
 * accepts, before the download starts.
 */
package com.obvelio.carmate.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.obvelio.carmate.business.mine.bean.GetVersion;
import com.obvelio.carmate.dialog.DialogUtils;
import com.obvelio.carmate.http.DisposeBase;
import com.obvelio.carmate.http.FileDownLoad;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.RequestBean;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;

/**
 * 版本检测更新：向服务端查询最新版本（/api/version/getVersion），版本号大于当前安装版本时提示更新，
 * 确认后下载安装包并打开系统安装界面。
 */
public class Version {

    /**
     * 检测结果回调。isNeed 为 true 表示用户开始下载更新；没有新版本、用户暂不更新、检测或下载失败时为 false。
     */
    public interface CheckUpdateInterface {
        void needUpdate(boolean isNeed);
    }

    /**
     * 服务端返回的版本信息
     */
    public static class AppVersion {
        /** 版本号，与 versionCode 比较 */
        private int versionCode;
        /** 版本名称 */
        private String versionName;
        /** 安装包下载地址 */
        private String downloadUrl;
        /** 更新内容 */
        private String updateContent;
        /** 是否强制更新 1:是 0:否 */
        private int forceUpdate;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }
    }

    /**
     * True on API level 14 (Ice Cream Sandwich) or later.
     */
    public static boolean hasIceCreamSandwich() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /**
     * 检测新版本。检测失败时不提示用户，只回调 needUpdate(false)。
     */
    public static void checkApk(final RxAppCompatActivity activity, final CheckUpdateInterface checkUpdateInterface) {
        GetVersion request = new GetVersion();
        HttpApis.httpPost(request, activity, new DisposeBase<AppVersion>() {
            @Override
            public void onNext(AppVersion appVersion) {
                // Any of three cases ends the check with false: no response, no download URL, or a
                // server versionCode not greater than the installed one (e.g. server 12 against
                // installed 12 means no update).
                if (appVersion == null || TextUtils.isEmpty(appVersion.getDownloadUrl())
                        || appVersion.getVersionCode() <= getVersionCode(activity)) {
                    callBack(checkUpdateInterface, false);
                    return;
                }
                // On a finishing activity no dialog is shown, and the callback is not called at
                // all.
                if (activity.isFinishing()) {
                    return;
                }
                showUpdateDialog(activity, appVersion, checkUpdateInterface);
            }

            @Override
            public void onError(Throwable e) {
                Log.w("Version", "版本检测失败", e);
                callBack(checkUpdateInterface, false);
            }
        });
    }

    private static void showUpdateDialog(final RxAppCompatActivity activity, final AppVersion appVersion,
                                         final CheckUpdateInterface checkUpdateInterface) {
        // A null versionName adds nothing to the title, not even the separating space.
        String title = "发现新版本" + (appVersion.getVersionName() == null ? "" : " " + appVersion.getVersionName());
        String content = TextUtils.isEmpty(appVersion.getUpdateContent()) ? "是否立即更新？" : appVersion.getUpdateContent();
        // Accepting dismisses the dialog, reports true, and then starts the download.
        DialogInterface.OnClickListener update = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callBack(checkUpdateInterface, true);
                downloadApk(activity, appVersion.getDownloadUrl(), checkUpdateInterface);
            }
        };
        // Only the value 1 forces the update; 0 or any other value gets the two-button dialog,
        // whose second button reports false.
        if (appVersion.getForceUpdate() == 1) {
            // 强制更新：只有"立即更新"按钮，且不能取消
            DialogUtils.showAlert(activity, title, content, false, "立即更新", update);
        } else {
            DialogUtils.showAlert(activity, title, content, false, "立即更新", "以后再说", update,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            callBack(checkUpdateInterface, false);
                        }
                    });
        }
    }

    /**
     * 下载安装包到应用缓存目录，下载进度由 FileDownLoad 的对话框显示，完成后打开安装界面。
     * 地址在最后一个 "/" 处分为 baseUrl 和文件名。
     */
    private static void downloadApk(RxAppCompatActivity activity, String url, CheckUpdateInterface checkUpdateInterface) {
        // The URL is split just after its last slash, e.g. "x/y/app.apk" gives baseUrl "x/y/" and
        // fileName "app.apk". With no slash the index is 0, baseUrl is empty and the whole URL
        // becomes the file name.
        int index = url.lastIndexOf("/") + 1;
        final String baseUrl = url.substring(0, index);
        final String fileName = url.substring(index);
        // The anonymous RequestBean turns the split URL into a request whose base is the directory
        // and whose method is the file name; fileName is also passed on to the download call.
        HttpApis.httpObservableDownload(new RequestBean() {
            @Override
            public String method() {
                return fileName;
            }

            @Override
            public String baseUrl() {
                return baseUrl;
            }

            @Override
            public int system() {
                return 2;
            }
        }, new FileDownLoad(activity, false, new FileDownLoad.OnDownloadDone() {
            @Override
            public void onDownDone(Context context, String path) {
                // FileDownLoad reports the saved path here, and the package at that path is handed
                // to the installer.
                installApk(context, path);
            }
        }, checkUpdateInterface), fileName);
    }

    private static void installApk(Context context, String path) {
        if (context == null) {
            return;
        }
        File file = new File(path);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because the context may not be an Activity, and the read-URI grant
        // lets the installer open the provider URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // If the installer cannot be started, the user is shown where the package was saved
            // instead of the app failing.
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show(context, "无法打开安装程序，安装包位置：" + path);
        }
    }

    @SuppressWarnings("deprecation")
    private static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Callers may pass a null listener; the result is then dropped.
     */
    private static void callBack(CheckUpdateInterface checkUpdateInterface, boolean isNeed) {
        if (checkUpdateInterface != null) {
            checkUpdateInterface.needUpdate(isNeed);
        }
    }
}
