/*
 * Base page that supplies a shared title-bar layout. onCreate inflates ActivityBaseLayoutBinding
 * as the content view and wires the back button to onBackPressed; subclasses then place their own
 * layout into baseLayout with setBaseContentView and set the title, right-side text and navigation
 * icon through the setters. It also bundles helpers for fragments, the soft keyboard, the status
 * bar and a permission explanation dialog. Every setter goes through baseBinding, so none may be
 * called before onCreate has run.
 */
package com.obvelio.carmate.mvpbase;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.business.login.bean.LoginResult;
import com.obvelio.carmate.databinding.ActivityBaseLayoutBinding;
import com.obvelio.carmate.dialog.DialogUtils;

/**
 * 带标题栏的页面基类：标题、返回、右侧按钮，内容放在 baseLayout 中
 */
public class NormalActivity extends BaseActivity {
    /**
     * Assigned in onCreate and null before that, so a setter called earlier throws
     * NullPointerException.
     */
    protected ActivityBaseLayoutBinding baseBinding;

    /**
     * 权限申请前的说明弹窗回调
     */
    public interface IPermissionTipCallback {
        void ok();

        void cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isFullScreen is read once here, before setContentView; a subclass that overrides it to
        // return false never gets the translucent status flag.
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        baseBinding = ActivityBaseLayoutBinding.inflate(getLayoutInflater());
        setContentView(baseBinding.getRoot());
        // Default back action; setNavigationOnClickListener replaces it with its own listener.
        baseBinding.titleBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * 是否让页面延伸到状态栏下
     */
    protected boolean isFullScreen() {
        return true;
    }

    public void setBaseContentView(int layoutId) {
        // Old content is removed first, so calling this again swaps the layout instead of stacking
        // two.
        baseBinding.baseLayout.removeAllViews();
        // attachToRoot true adds the inflated view straight into baseLayout.
        LayoutInflater.from(this).inflate(layoutId, baseBinding.baseLayout, true);
    }

    public void setToolbarTitle(String title) {
        baseBinding.toolbarTitle.setText(title);
    }

    public void setToolbarRight(String text) {
        // Setting text also makes the right button visible; setToolbarRightVisible can hide it
        // again.
        baseBinding.toolbarRight.setText(text);
        baseBinding.toolbarRight.setVisibility(View.VISIBLE);
    }

    public void setToolbarRightVisible(int visibility) {
        baseBinding.toolbarRight.setVisibility(visibility);
    }

    public void setToolbarRightOnclickListen(View.OnClickListener listener) {
        baseBinding.toolbarRight.setOnClickListener(listener);
    }

    public void setToolbarRightColor(int color) {
        baseBinding.toolbarRight.setTextColor(color);
    }

    public void setNavigationOnClickListener(int picRes, View.OnClickListener listener) {
        setNavigationIcon(picRes);
        baseBinding.titleBack.setOnClickListener(listener);
    }

    public void setNavigationIcon(int picRes) {
        baseBinding.titleBack.setImageResource(picRes);
        baseBinding.titleBack.setVisibility(View.VISIBLE);
    }

    public void setNavigationGone() {
        baseBinding.titleBack.setVisibility(View.GONE);
    }

    public void setTitleBackVisible(int visibility) {
        baseBinding.titleBack.setVisibility(visibility);
    }

    public void commitFragment(int containerId, Fragment fragment) {
        // commitAllowingStateLoss does not throw when called after the state has been saved; in
        // that case the replacement is not part of the saved state.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public LoginResult getLoginResult() {
        return MyApplication.mApplication.getLoginResult();
    }

    public void hideKeyboard() {
        // Uses whichever view currently holds focus; with no focused view nothing happens.
        hideKeyboard(getCurrentFocus());
    }

    public void hideKeyboardFromDialog(AlertDialog dialog) {
        // A dialog has its own window, so its focused view must come from the dialog and not from
        // the page.
        hideKeyboard(dialog.getCurrentFocus());
    }

    private void hideKeyboard(View focused) {
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public void hideStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void showStatusBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 申请权限前先说明用途，用户同意后再申请
     */
    public void showRequestPermissionTip(String tip, IPermissionTipCallback callback) {
        // Each button maps to one callback: the agree button calls ok and the cancel button calls
        // cancel.
        DialogUtils.showAlert(this, "权限申请", tip, false, "同意", "取消",
                (dialog, which) -> callback.ok(), (dialog, which) -> callback.cancel());
    }
}
