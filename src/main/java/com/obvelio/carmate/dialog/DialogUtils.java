/*
 * Static helpers that build platform android.app.AlertDialog prompts, each from a new builder. The
 * first showDialog only creates a dialog around a custom view and leaves showing it to the caller.
 * Every other method calls show() itself and returns the visible dialog so the caller can dismiss
 * it later. The helpers differ in their title, the number of buttons, who handles the clicks and
 * whether the dialog can be cancelled. The last helper sends the user to the app's page in system
 * settings.
 */
package com.obvelio.carmate.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * 弹框工具。。。。。。。。
 */

public class DialogUtils {
    /**
     * Returns an unshown dialog that keeps the builder's default cancelable state; the caller must
     * call show().
     */
    public static AlertDialog showDialog(Context context, View dialogView) {
        AlertDialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        dialog = builder.create();
        return dialog;
    }


    /**
     * Uses a fixed title and fixed labels. The positive button runs the caller's listener, and the
     * negative one only closes the dialog.
     */
    public static AlertDialog showDialog(Context context, String strContent, DialogInterface.OnClickListener OnClick) {
        AlertDialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示")
                .setMessage(strContent)
                .setPositiveButton("确定", OnClick)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialog = builder.create();
        // Cancelable false stops both the back key and outside touches, so only the two buttons
        // close this dialog.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * A null listener makes its button only close the dialog, and a null label leaves that button
     * out.
     */
    public static AlertDialog showAlert(Context context, String strTitle, String strContent, boolean isCancelable,
                                        String stringOne, String stringTwo, DialogInterface.OnClickListener OnClickOne, DialogInterface.OnClickListener OnClickTwo) {
        AlertDialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(strTitle)
                .setMessage(strContent)
                .setPositiveButton(stringOne, OnClickOne)
                .setNegativeButton(stringTwo, OnClickTwo);
        dialog = builder.create();
        // With false, the back key and outside touches are ignored, so the buttons are the only
        // way out.
        dialog.setCancelable(isCancelable);
        dialog.show();
        return dialog;
    }

    /**
     * Single-button variant of the method above, with the same rules for null labels and
     * listeners.
     */
    public static AlertDialog showAlert(Context context, String strTitle, String strContent, boolean isCancelable,
                                        String stringOne, DialogInterface.OnClickListener OnClick) {
        AlertDialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(strTitle)
                .setMessage(strContent)
                .setPositiveButton(stringOne, OnClick);
        dialog = builder.create();
        dialog.setCancelable(isCancelable);
        dialog.show();
        return dialog;
    }

    /**
     * An information prompt that the back key or an outside touch can close as well as its button.
     */
    public static AlertDialog showAlert(Context context, String strContent) {
        AlertDialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示")
                .setMessage(strContent)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * Same as the message-only prompt, except that the button runs the caller's listener before
     * the dialog closes.
     */
    public static AlertDialog showAlert(Context context, String strContent, DialogInterface.OnClickListener OnClick) {
        AlertDialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示")
                .setMessage(strContent)
                .setPositiveButton("确定", OnClick);
        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * Only the single button closes this dialog, so the caller's listener runs on every close.
     */
    public static AlertDialog showAlertUnCancelAble(Context context, String strContent, DialogInterface.OnClickListener OnClicks) {
        AlertDialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示")
                .setMessage(strContent)
                .setPositiveButton("确定", OnClicks);
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }


    /**
     * Needs an Activity rather than a plain Context because the button calls
     * startActivityForResult on it.
     */
    public static AlertDialog showSetPermissionAlert(final Activity context, String message) {
        AlertDialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("权限申请警告")
                .setMessage(message)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes the prompt first so it is not still on screen when the user comes
                        // back from settings.
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A "package" URI with the app's own package name opens the details page
                        // for this app.
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        // Request code 2 comes back to this activity's onActivityResult once the
                        // settings screen returns.
                        context.startActivityForResult(intent, 2);
                    }
                });
        dialog = builder.create();
        // Outside touches are ignored, but the back key still cancels, which is the only way out
        // apart from the settings button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

}
